/*
 * Declares an empty abstract class with no fields, methods or explicit constructors.
 */
package com.example.ayun.workbee;

public abstract class MarkerBaseL {}
