package com.example.ayun.workbee.di;

import androidx.lifecycle.ViewModelProvider;

import com.example.ayun.workbee.domain.repository.LoginRepository;
import com.example.ayun.workbee.domain.repository.UserRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Repositories are passed in the order the module method takes them: user first, then login. The
 * result goes through Preconditions.checkNotNullFromProvides.
 */
public abstract class UserViewModelFactoryProvider implements Factory {
  public static ViewModelProvider.Factory provideUserViewModelFactory(AppModule module,
      UserRepository userRepository, LoginRepository loginRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideUserViewModel(userRepository, loginRepository));
  }
}
