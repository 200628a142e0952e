/*
 * Provides RefreshListUseCase objects of any element type T for Dagger. The holder keeps one
 * raw-typed factory, and create returns it for every T. This works because the factory holds no
 * state and newInstance builds the use case with no arguments.
 */
package com.example.ayun.workbee.domain.usecase;

import dagger.internal.Factory;

public final class RefreshListUseCase_Factory<T> implements Factory<RefreshListUseCase<T>> {
  @Override
  public RefreshListUseCase<T> get() {
    return newInstance();
  }

  public static <T> RefreshListUseCase_Factory<T> create() {
    return InstanceHolder.getInstance();
  }

  public static <T> RefreshListUseCase<T> newInstance() {
    return new RefreshListUseCase<T>();
  }

  public static final class InstanceHolder {
    private static final RefreshListUseCase_Factory INSTANCE = new RefreshListUseCase_Factory<>();

    public static RefreshListUseCase_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
