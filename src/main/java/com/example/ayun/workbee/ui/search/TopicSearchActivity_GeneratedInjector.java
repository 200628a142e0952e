/*
 * Declares the single method that injects a TopicSearchActivity's dependencies.
 */
package com.example.ayun.workbee.ui.search;

public interface TopicSearchActivity_GeneratedInjector {
  void injectTopicSearchActivity(TopicSearchActivity topicSearchActivity);
}
