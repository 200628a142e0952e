/*
 * Gathers the injector and component interfaces of the app's activities, including
 * MainActivityComponent, into one abstract type. It adds Hilt's ActivityComponent,
 * DefaultViewModelFactories.ActivityEntryPoint, the ViewModel activity creator entry point,
 * FragmentComponentManager.FragmentComponentBuilderEntryPoint and GeneratedComponent. Its empty
 * body leaves every inherited abstract method to concrete subclasses. Hilt_MainActivity.inject
 * casts its generated component to MainActivityComponent and calls inject(MainActivity) on it.
 * That cast succeeds only for a component whose class implements that interface, for example by
 * extending this type.
 */
package com.example.ayun.workbee;

import com.example.ayun.workbee.ui.ComplaintActivityComponent;
import com.example.ayun.workbee.ui.SplashActivityComponent;
import com.example.ayun.workbee.ui.group.GroupChatActivityInjector;
import com.example.ayun.workbee.ui.group.GroupDetailActivityInjector;
import com.example.ayun.workbee.ui.home.HomeFilterActivityComponent;
import com.example.ayun.workbee.ui.home.station.PublishStationListActivityComponent;
import com.example.ayun.workbee.ui.home.station.StationDetailActivityComponent;
import com.example.ayun.workbee.ui.home.station.StationListActivityComponent;
import com.example.ayun.workbee.ui.information.ApplyEnterpriseActivityComponent;
import com.example.ayun.workbee.ui.information.ApplyJobSeekerActivityComponent;
import com.example.ayun.workbee.ui.information.InformationDetailActivityComponent;
import com.example.ayun.workbee.ui.information.InformationListActivityComponent;
import com.example.ayun.workbee.ui.live.LiveDataActivityComponent;
import com.example.ayun.workbee.ui.live.LiveRoomActivityComponent;
import com.example.ayun.workbee.ui.live.preview.LiveRoomPreviewActivityComponent;
import com.example.ayun.workbee.ui.location.LocationActivityComponent;
import com.example.ayun.workbee.ui.login.LoginActivityComponent;
import com.example.ayun.workbee.ui.message.MessageActivityComponent;
import com.example.ayun.workbee.ui.message.MessageDetailActivityComponent;
import com.example.ayun.workbee.ui.pay.MobilePaySuccessActivityComponent;
import com.example.ayun.workbee.ui.publish.NewOtherPublishActivityInjector;
import com.example.ayun.workbee.ui.publish.NewOtherPublishDetailActivityInjector;
import com.example.ayun.workbee.ui.publish.NewPublishActivityInjector;
import com.example.ayun.workbee.ui.publish.PublishActivityInjector;
import com.example.ayun.workbee.ui.publish.PosterSelectStreetActivityInjector;
import com.example.ayun.workbee.ui.publish.detail.JobDetailInjector;
import com.example.ayun.workbee.ui.publish.detail.NewsDetailInjector;
import com.example.ayun.workbee.ui.publish.detail.PublishDetailInjector;
import com.example.ayun.workbee.ui.publish.preview.PublishPreviewInjector;
import com.example.ayun.workbee.ui.publish.station.PublishStationActivityInjector;
import com.example.ayun.workbee.ui.scan.ScanCodeActivityInjector;
import com.example.ayun.workbee.ui.search.GroupSearchActivity_GeneratedInjector;
import com.example.ayun.workbee.ui.search.LocationSearchActivity_GeneratedInjector;
import com.example.ayun.workbee.ui.search.TopicSearchActivity_GeneratedInjector;
import com.example.ayun.workbee.ui.search.TopicSearchResultActivity_GeneratedInjector;
import com.example.ayun.workbee.ui.setting.SettingActivityComponent;
import com.example.ayun.workbee.ui.share.AllGroupListActivityComponent;
import com.example.ayun.workbee.ui.share.ShareSearchGroupListActivityComponent;
import com.example.ayun.workbee.ui.simple.BasicModelKnowActivityComponent;
import com.example.ayun.workbee.ui.simple.SimpleMainActivityComponent;
import com.example.ayun.workbee.ui.user.UserActivityInjector;
import com.example.ayun.workbee.ui.user.UserInfoActivityInjector;
import com.example.ayun.workbee.ui.user.about.AboutUsActivityInjector;
import com.example.ayun.workbee.ui.user.about.CompanyAddressActivityInjector;
import com.example.ayun.workbee.ui.user.agent.AgencyCenterComponent;
import com.example.ayun.workbee.ui.user.bill.OrderBillComponent;
import com.example.ayun.workbee.ui.user.feedback.FeedbackListComponent;
import com.example.ayun.workbee.ui.user.homepage.HomePageActivityInjector;
import com.example.ayun.workbee.ui.user.homepage.MyInviteUserInjector;
import com.example.ayun.workbee.ui.user.homepage.MyParticipateInjector;
import com.example.ayun.workbee.ui.user.homepage.MyPublishActivityInjector;
import com.example.ayun.workbee.ui.user.invite.InviteActivityInjector;
import com.example.ayun.workbee.ui.user.points.PointsCenterActivityInjector;
import com.example.ayun.workbee.ui.user.pool.honey.HoneyPoolActivityInjector;
import com.example.ayun.workbee.ui.user.related.CollectedActivityInjector;
import com.example.ayun.workbee.ui.user.related.MineRelatedActivityInjector;
import com.example.ayun.workbee.ui.user.service.ServiceActivityInjector;
import com.example.ayun.workbee.ui.user.service.financial.FinancialActivityInjector;
import com.example.ayun.workbee.ui.user.service.help.WorkersHelpActivity_GeneratedInjector;
import com.example.ayun.workbee.ui.user.service.legal.LegalAdviceActivity_GeneratedInjector;
import com.example.ayun.workbee.ui.user.service.mall.WorkersMallActivity_GeneratedInjector;
import com.example.ayun.workbee.ui.user.service.policy.WorkersPolicyActivity_GeneratedInjector;
import com.example.ayun.workbee.ui.user.service.training.FunctionalTrainingActivity_GeneratedInjector;
import com.example.ayun.workbee.ui.user.service.training.FunctionalTrainingDetailActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Each listed interface is a type that code can cast the component to. Dropping one turns such a
 * cast into a runtime ClassCastException rather than a compile error. Adding one forces every
 * concrete subclass to supply its methods. Identical method signatures from several interfaces are
 * met by one implementation, but the same signature with incompatible return types stops this
 * class compiling. Listing order does not matter.
 */
public abstract class UiContractsBase
  implements MainActivityComponent,
        ComplaintActivityComponent,
        SplashActivityComponent,
        GroupChatActivityInjector,
        GroupDetailActivityInjector,
        HomeFilterActivityComponent,
        PublishStationListActivityComponent,
        StationDetailActivityComponent,
        StationListActivityComponent,
        ApplyEnterpriseActivityComponent,
        ApplyJobSeekerActivityComponent,
        InformationDetailActivityComponent,
        InformationListActivityComponent,
        LiveDataActivityComponent,
        LiveRoomActivityComponent,
        LiveRoomPreviewActivityComponent,
        LocationActivityComponent,
        LoginActivityComponent,
        MessageActivityComponent,
        MessageDetailActivityComponent,
        MobilePaySuccessActivityComponent,
        NewOtherPublishActivityInjector,
        NewOtherPublishDetailActivityInjector,
        NewPublishActivityInjector,
        PublishActivityInjector,
        PosterSelectStreetActivityInjector,
        JobDetailInjector,
        NewsDetailInjector,
        PublishDetailInjector,
        PublishPreviewInjector,
        PublishStationActivityInjector,
        ScanCodeActivityInjector,
        GroupSearchActivity_GeneratedInjector,
        LocationSearchActivity_GeneratedInjector,
        TopicSearchActivity_GeneratedInjector,
        TopicSearchResultActivity_GeneratedInjector,
        SettingActivityComponent,
        AllGroupListActivityComponent,
        ShareSearchGroupListActivityComponent,
        BasicModelKnowActivityComponent,
        SimpleMainActivityComponent,
        UserActivityInjector,
        UserInfoActivityInjector,
        AboutUsActivityInjector,
        CompanyAddressActivityInjector,
        AgencyCenterComponent,
        OrderBillComponent,
        FeedbackListComponent,
        HomePageActivityInjector,
        MyInviteUserInjector,
        MyParticipateInjector,
        MyPublishActivityInjector,
        InviteActivityInjector,
        PointsCenterActivityInjector,
        HoneyPoolActivityInjector,
        CollectedActivityInjector,
        MineRelatedActivityInjector,
        ServiceActivityInjector,
        FinancialActivityInjector,
        WorkersHelpActivity_GeneratedInjector,
        LegalAdviceActivity_GeneratedInjector,
        WorkersMallActivity_GeneratedInjector,
        WorkersPolicyActivity_GeneratedInjector,
        FunctionalTrainingActivity_GeneratedInjector,
        FunctionalTrainingDetailActivity_GeneratedInjector,
        ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent {
}
