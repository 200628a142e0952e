package com.example.ayun.workbee.di;

import androidx.lifecycle.ViewModelProvider;

import com.example.ayun.workbee.domain.repository.LoginRepository;
import com.example.ayun.workbee.domain.repository.UserRepository;

/**
 * Repositories are passed in the order the module method takes them: user first, then login. The
 * y4.d_2.d result is cast to ViewModelProvider.Factory.
 */
public abstract class UserViewModelFactoryProvider implements y4.e_2 {
  public static ViewModelProvider.Factory provideUserViewModelFactory(AppModule module,
      UserRepository userRepository, LoginRepository loginRepository) {
    return (ViewModelProvider.Factory) y4.d_2.d(module.provideUserViewModel(userRepository, loginRepository));
  }
}
