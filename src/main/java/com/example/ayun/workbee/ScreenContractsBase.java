/*
 * Gathers the injector and component interfaces of the app's fragments and dialogs into one
 * abstract type, together with Hilt's FragmentComponent,
 * DefaultViewModelFactories.FragmentEntryPoint and GeneratedComponent. The class body is empty, so
 * it adds no behaviour. Every abstract method of every listed interface passes down unimplemented
 * to whatever concrete class extends it. One object of such a subclass can therefore be cast to
 * any of the listed interfaces, the same way Hilt_MainActivity casts its component to
 * MainActivityComponent.
 */
package com.example.ayun.workbee;

import com.example.ayun.workbee.ui.group.GroupDetailFragmentInjector;
import com.example.ayun.workbee.ui.group.GroupEditNameFragmentInjector;
import com.example.ayun.workbee.ui.group.GroupFragmentInjector;
import com.example.ayun.workbee.ui.group.GroupQrCodeFragmentInjector;
import com.example.ayun.workbee.ui.home.RecommendFragmentComponent;
import com.example.ayun.workbee.ui.live.LiveRoomTopFragmentComponent;
import com.example.ayun.workbee.ui.live.LiveRoomPlayFragmentComponent;
import com.example.ayun.workbee.ui.login.BindPhoneFragmentComponent;
import com.example.ayun.workbee.ui.publish.PublishSelectBottomDialogFragmentInjector;
import com.example.ayun.workbee.ui.search.SearchResultFragment_GeneratedInjector;
import com.example.ayun.workbee.ui.setting.permission.PermissionConfigFragmentComponent;
import com.example.ayun.workbee.ui.group.AllGroupMemberFragmentInjector;
import com.example.ayun.workbee.ui.group.BuyJoinGroupTimesDialogFragmentInjector;
import com.example.ayun.workbee.ui.group.GroupAnnouncementFragmentInjector;
import com.example.ayun.workbee.ui.group.GroupDeleteMemberFragmentInjector;
import com.example.ayun.workbee.ui.home.HomeFragmentComponent;
import com.example.ayun.workbee.ui.home.PublishListFragmentComponent;
import com.example.ayun.workbee.ui.home.job.JobWallFragmentComponent;
import com.example.ayun.workbee.ui.home.station.PublishStationListFragmentComponent;
import com.example.ayun.workbee.ui.home.station.StationListFragmentComponent;
import com.example.ayun.workbee.ui.live.LiveRoomBottomFragmentComponent;
import com.example.ayun.workbee.ui.live.recharge.HoneyRechargeDialogFragmentComponent;
import com.example.ayun.workbee.ui.live.recharge.PaymentHoneyBottomDialogComponent;
import com.example.ayun.workbee.ui.live.user.UserCardBottomDialogComponent;
import com.example.ayun.workbee.ui.login.LoginFragmentComponent;
import com.example.ayun.workbee.ui.login.LoginPhoneFragmentComponent;
import com.example.ayun.workbee.ui.pay.PaymentBottomDialogComponent;
import com.example.ayun.workbee.ui.publish.widget.PublishCostDataDialogInjector;
import com.example.ayun.workbee.ui.recommend.NewRecommendFragmentInjector;
import com.example.ayun.workbee.ui.search.GroupSearchFragment_GeneratedInjector;
import com.example.ayun.workbee.ui.search.GroupSearchResultFragment_GeneratedInjector;
import com.example.ayun.workbee.ui.search.LocationSearchFragment_GeneratedInjector;
import com.example.ayun.workbee.ui.setting.PersonalRecommendFragmentComponent;
import com.example.ayun.workbee.ui.setting.permission.PermissionControlDialogFragmentComponent;
import com.example.ayun.workbee.ui.setting.permission.PermissionManifestFragmentComponent;
import com.example.ayun.workbee.ui.simple.BasicModeSettingFragmentComponent;
import com.example.ayun.workbee.ui.simple.SimpleHomeFragmentComponent;
import com.example.ayun.workbee.ui.simple.SimpleRecommendFragmentComponent;
import com.example.ayun.workbee.ui.simple.SimpleRecommendParentFragmentComponent;
import com.example.ayun.workbee.ui.user.UserAvatarFragmentInjector;
import com.example.ayun.workbee.ui.user.UserFragmentInjector;
import com.example.ayun.workbee.ui.user.homepage.FeedbackStationBottomDialogInjector;
import com.example.ayun.workbee.ui.user.homepage.HomepageInviteFragmentInjector;
import com.example.ayun.workbee.ui.user.homepage.HomepageParticipateFragmentInjector;
import com.example.ayun.workbee.ui.user.homepage.HomepagePublishFragmentInjector;
import com.example.ayun.workbee.ui.user.related.CollectedFragmentInjector;
import com.example.ayun.workbee.ui.user.setting.ComponentInjector;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponent;

/**
 * The order of the interfaces has no effect. Removing one makes a runtime cast to it throw
 * ClassCastException instead of failing at compile time. Adding one obliges every concrete
 * subclass to implement its methods. When two interfaces declare the same method signature, a
 * single implementation satisfies both. If they declare it with incompatible return types, this
 * class no longer compiles.
 */
public abstract class ScreenContractsBase
  implements AllGroupMemberFragmentInjector,
          BuyJoinGroupTimesDialogFragmentInjector,
          GroupAnnouncementFragmentInjector,
          GroupDeleteMemberFragmentInjector,
          GroupDetailFragmentInjector,
          GroupEditNameFragmentInjector,
          GroupFragmentInjector,
          GroupQrCodeFragmentInjector,
          HomeFragmentComponent,
          PublishListFragmentComponent,
          RecommendFragmentComponent,
          JobWallFragmentComponent,
          PublishStationListFragmentComponent,
          StationListFragmentComponent,
          LiveRoomBottomFragmentComponent,
          LiveRoomTopFragmentComponent,
          LiveRoomPlayFragmentComponent,
          HoneyRechargeDialogFragmentComponent,
          PaymentHoneyBottomDialogComponent,
          UserCardBottomDialogComponent,
          BindPhoneFragmentComponent,
          LoginFragmentComponent,
          LoginPhoneFragmentComponent,
          PaymentBottomDialogComponent,
          PublishSelectBottomDialogFragmentInjector,
          PublishCostDataDialogInjector,
          NewRecommendFragmentInjector,
          GroupSearchFragment_GeneratedInjector,
          GroupSearchResultFragment_GeneratedInjector,
          LocationSearchFragment_GeneratedInjector,
          SearchResultFragment_GeneratedInjector,
          PersonalRecommendFragmentComponent,
          PermissionConfigFragmentComponent,
          PermissionControlDialogFragmentComponent,
          PermissionManifestFragmentComponent,
          BasicModeSettingFragmentComponent,
          SimpleHomeFragmentComponent,
          SimpleRecommendFragmentComponent,
          SimpleRecommendParentFragmentComponent,
          UserAvatarFragmentInjector,
          UserFragmentInjector,
          FeedbackStationBottomDialogInjector,
          HomepageInviteFragmentInjector,
          HomepageParticipateFragmentInjector,
          HomepagePublishFragmentInjector,
          CollectedFragmentInjector,
          ComponentInjector,
          FragmentComponent,
          DefaultViewModelFactories.FragmentEntryPoint,
          GeneratedComponent {
}
