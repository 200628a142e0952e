/*
 * Builds the app's Hilt object graph as a tree of components. A builder creates the application
 * component; each activity-retained component hangs off it, and each retained component in turn
 * builds activity, fragment and ViewModel components that keep references back to their parents.
 * Inside every component a nested SwitchingProvider maps an integer id to one constructor or
 * module call, so nothing is built until get() runs. Providers wrapped in DoubleCheck keep their
 * first result for the lifetime of the owning component, while the plain factory methods construct
 * a new object on every call. ViewModels are resolved by class name: the activity component hands
 * Hilt a key set, and each ViewModel component maps class-name strings to providers.
 */
package com.example.ayun.workbee;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;

import com.example.ayun.workbee.data.FileUploadViewModel;
import com.example.ayun.workbee.data.FileUploadViewModelResolver;
import com.example.ayun.workbee.data.local.PreferenceStorage;
import com.example.ayun.workbee.data.local.SharedPreferenceStorage;
import com.example.ayun.workbee.data.local.db.RegionsDao;
import com.example.ayun.workbee.data.remote.ApiService;
import com.example.ayun.workbee.data.remote.DownloadService;
import com.example.ayun.workbee.data.remote.LiveRoomService;
import com.example.ayun.workbee.di.ApiServiceProvider;
import com.example.ayun.workbee.di.AppModule;
import com.example.ayun.workbee.di.DownloadOkHttpClientProvider;
import com.example.ayun.workbee.di.DownloadServiceProvider;
import com.example.ayun.workbee.di.GsonProvider;
import com.example.ayun.workbee.di.LiveRoomServiceProvider;
import com.example.ayun.workbee.di.OkHttpClientProvider;
import com.example.ayun.workbee.di.PreferenceStorageProvider;
import com.example.ayun.workbee.di.RegionsDaoProvider;
import com.example.ayun.workbee.di.UserViewModelFactoryProvider;
import com.example.ayun.workbee.di.WordContextProvider;
import com.example.ayun.workbee.di.WordFilterModule;
import com.example.ayun.workbee.di.WordFilterProvider;
import com.example.ayun.workbee.domain.repository.AgentRepository;
import com.example.ayun.workbee.domain.repository.ConfigRepository;
import com.example.ayun.workbee.domain.repository.FeedbackRepository;
import com.example.ayun.workbee.domain.repository.FileRepository;
import com.example.ayun.workbee.domain.repository.GroupRepository;
import com.example.ayun.workbee.domain.repository.IncomeRepository;
import com.example.ayun.workbee.domain.repository.LiveRoomDataRepository;
import com.example.ayun.workbee.domain.repository.LiveRoomMessageRepository;
import com.example.ayun.workbee.domain.repository.LiveRoomPushRepository;
import com.example.ayun.workbee.domain.repository.LocationRepository;
import com.example.ayun.workbee.domain.repository.LoginRepository;
import com.example.ayun.workbee.domain.repository.MaskedWordDownloadRepository;
import com.example.ayun.workbee.domain.repository.MessageRepository;
import com.example.ayun.workbee.domain.repository.OrderRepository;
import com.example.ayun.workbee.domain.repository.OrganizationRepository;
import com.example.ayun.workbee.domain.repository.PayRepository;
import com.example.ayun.workbee.domain.repository.PermissionRepository;
import com.example.ayun.workbee.domain.repository.PushRepository;
import com.example.ayun.workbee.domain.repository.RecommendRepository;
import com.example.ayun.workbee.domain.repository.ServiceRepository;
import com.example.ayun.workbee.domain.repository.ShareRepository;
import com.example.ayun.workbee.domain.repository.StationRepository;
import com.example.ayun.workbee.domain.repository.UserRepository;
import com.example.ayun.workbee.domain.usecase.CallPhoneUseCase;
import com.example.ayun.workbee.domain.usecase.ConvertPrecisePhotoUseCase;
import com.example.ayun.workbee.domain.usecase.FilterOutCity;
import com.example.ayun.workbee.domain.usecase.GetPublishListUseCase;
import com.example.ayun.workbee.domain.usecase.LiveRoomDomainModule_ProvideFilterOutCityUseCaseFactory;
import com.example.ayun.workbee.domain.usecase.LiveRoomDomainModule_ProvideMaskedWordUseCaseFactory;
import com.example.ayun.workbee.domain.usecase.LiveRoomDomainModule_ProvideMixedLiveStreamUseCaseFactory;
import com.example.ayun.workbee.domain.usecase.LiveRoomDomainModule_ProvideRoomOperatorUseCaseFactory;
import com.example.ayun.workbee.domain.usecase.MaskedWordUseCase;
import com.example.ayun.workbee.domain.usecase.MixedLiveStream;
import com.example.ayun.workbee.domain.usecase.PayHoneyUseCase;
import com.example.ayun.workbee.domain.usecase.RefreshListUseCase;
import com.example.ayun.workbee.domain.usecase.RegisterImListener;
import com.example.ayun.workbee.domain.usecase.RoomOperatorUseCase;
import com.example.ayun.workbee.domain.usecase.ShareRoomUseCase;
import com.example.ayun.workbee.domain.usecase.ShareUseCase;
import com.example.ayun.workbee.domain.usecase.SubmitPublishUseCase;
import com.example.ayun.workbee.domain.usecase.UploadFileUseCase;
import com.example.ayun.workbee.domain.usecase.UserDomainModule_ProvideCallPhoneUseCaseFactory;
import com.example.ayun.workbee.domain.usecase.UserDomainModule_ProvideRegisterImListenerUseCaseFactory;
import com.example.ayun.workbee.ui.AppViewModel;
import com.example.ayun.workbee.ui.AppViewModelKey;
import com.example.ayun.workbee.ui.ComplaintActivity;
import com.example.ayun.workbee.ui.SplashActivity;
import com.example.ayun.workbee.ui.SplashViewModel;
import com.example.ayun.workbee.ui.SplashViewModelKey;
import com.example.ayun.workbee.ui.group.AllGroupMemberFragment;
import com.example.ayun.workbee.ui.group.BuyGroupTimesViewModel;
import com.example.ayun.workbee.ui.group.BuyGroupTimesViewModelKeys;
import com.example.ayun.workbee.ui.group.BuyJoinGroupTimesDialogFragment;
import com.example.ayun.workbee.ui.group.GroupAnnouncementFragment;
import com.example.ayun.workbee.ui.group.GroupChatActivity;
import com.example.ayun.workbee.ui.group.GroupDeleteMemberFragment;
import com.example.ayun.workbee.ui.group.GroupDetailActivity;
import com.example.ayun.workbee.ui.group.GroupDetailFragment;
import com.example.ayun.workbee.ui.group.GroupDetailViewModel;
import com.example.ayun.workbee.ui.group.GroupEditNameFragment;
import com.example.ayun.workbee.ui.group.GroupFragment;
import com.example.ayun.workbee.ui.group.GroupMemberViewModel;
import com.example.ayun.workbee.ui.group.GroupQrCodeFragment;
import com.example.ayun.workbee.ui.group.GroupQrCodeViewModel;
import com.example.ayun.workbee.ui.group.GroupViewModel;
import com.example.ayun.workbee.ui.group.GroupViewModelKeys;
import com.example.ayun.workbee.ui.group.GroupDetailViewModelKeys;
import com.example.ayun.workbee.ui.group.GroupMemberViewModelKeys;
import com.example.ayun.workbee.ui.group.GroupQrCodeViewModelKeys;
import com.example.ayun.workbee.ui.home.HomeFilterActivity;
import com.example.ayun.workbee.ui.home.HomeFilterViewModel;
import com.example.ayun.workbee.ui.home.HomeFilterViewModelKey;
import com.example.ayun.workbee.ui.home.HomeFragment;
import com.example.ayun.workbee.ui.home.HomeViewModel;
import com.example.ayun.workbee.ui.home.PublishListFragment;
import com.example.ayun.workbee.ui.home.RecommendFragment;
import com.example.ayun.workbee.ui.home.RecommendViewModel;
import com.example.ayun.workbee.ui.home.RecommendViewModelKey;
import com.example.ayun.workbee.ui.home.job.JobWallFragment;
import com.example.ayun.workbee.ui.home.job.JobWallListViewModel;
import com.example.ayun.workbee.ui.home.job.JobWallListViewModelKey;
import com.example.ayun.workbee.ui.home.station.PublishStationListActivity;
import com.example.ayun.workbee.ui.home.station.PublishStationListFragment;
import com.example.ayun.workbee.ui.home.station.PublishStationListViewModel;
import com.example.ayun.workbee.ui.home.station.PublishStationListViewModelKey;
import com.example.ayun.workbee.ui.home.station.StationDetailActivity;
import com.example.ayun.workbee.ui.home.station.StationDetailViewModel;
import com.example.ayun.workbee.ui.home.station.StationDetailViewModelKey;
import com.example.ayun.workbee.ui.home.station.StationListActivity;
import com.example.ayun.workbee.ui.home.station.StationListFragment;
import com.example.ayun.workbee.ui.home.station.StationViewModel;
import com.example.ayun.workbee.ui.home.station.StationViewModelKey;
import com.example.ayun.workbee.ui.home.HomeViewModelKey;
import com.example.ayun.workbee.ui.home.viewmodel.PublishListViewModel;
import com.example.ayun.workbee.ui.home.viewmodel.PublishListViewModelResolver;
import com.example.ayun.workbee.ui.information.ApplyInformationForEnterpriseActivity;
import com.example.ayun.workbee.ui.information.ApplyInformationForJobSeekerActivity;
import com.example.ayun.workbee.ui.information.InformationDetailActivity;
import com.example.ayun.workbee.ui.information.InformationListActivity;
import com.example.ayun.workbee.ui.information.InformationListViewModel;
import com.example.ayun.workbee.ui.information.InformationListViewModelResolver;
import com.example.ayun.workbee.ui.information.InformationViewModel;
import com.example.ayun.workbee.ui.information.InformationViewModelResolver;
import com.example.ayun.workbee.ui.live.LiveDataActivity;
import com.example.ayun.workbee.ui.live.LiveRoomActivity;
import com.example.ayun.workbee.ui.live.LiveRoomBottomFragment;
import com.example.ayun.workbee.ui.live.LiveRoomBottomViewModel;
import com.example.ayun.workbee.ui.live.LiveRoomBottomViewModelBinding;
import com.example.ayun.workbee.ui.live.LiveRoomPlayFragment;
import com.example.ayun.workbee.ui.live.LiveRoomTopFragment;
import com.example.ayun.workbee.ui.live.LiveRoomTopViewModel;
import com.example.ayun.workbee.ui.live.LiveRoomViewModel;
import com.example.ayun.workbee.ui.live.LiveRoomTopViewModelBinding;
import com.example.ayun.workbee.ui.live.LiveRoomViewModelBinding;
import com.example.ayun.workbee.ui.live.preview.LiveRoomPreviewActivity;
import com.example.ayun.workbee.ui.live.preview.LiveRoomPreviewViewModel;
import com.example.ayun.workbee.ui.live.preview.LiveRoomPreviewViewModelBinding;
import com.example.ayun.workbee.ui.live.recharge.HoneyRechargeDialogFragment;
import com.example.ayun.workbee.ui.live.recharge.HoneyRechargeViewModel;
import com.example.ayun.workbee.ui.live.recharge.HoneyRechargeViewModelBinding;
import com.example.ayun.workbee.ui.live.recharge.PaymentHoneyBottomDialog;
import com.example.ayun.workbee.ui.live.user.UserCardBottomDialog;
import com.example.ayun.workbee.ui.live.user.UserCardViewModel;
import com.example.ayun.workbee.ui.live.user.UserCardViewModelKey;
import com.example.ayun.workbee.ui.location.LocationActivity;
import com.example.ayun.workbee.ui.location.LocationViewModel;
import com.example.ayun.workbee.ui.location.LocationViewModelKey;
import com.example.ayun.workbee.ui.login.BindPhoneFragment;
import com.example.ayun.workbee.ui.login.LoginActivity;
import com.example.ayun.workbee.ui.login.LoginFragment;
import com.example.ayun.workbee.ui.login.LoginPhoneFragment;
import com.example.ayun.workbee.ui.login.LoginViewModel;
import com.example.ayun.workbee.ui.login.LoginViewModelKey;
import com.example.ayun.workbee.ui.message.MessageActivity;
import com.example.ayun.workbee.ui.message.MessageChildViewModel;
import com.example.ayun.workbee.ui.message.MessageChildViewModelRegistry;
import com.example.ayun.workbee.ui.message.MessageDetailActivity;
import com.example.ayun.workbee.ui.message.MessageDetailViewModel;
import com.example.ayun.workbee.ui.message.MessageDetailViewModelRegistry;
import com.example.ayun.workbee.ui.message.MessageViewModel;
import com.example.ayun.workbee.ui.message.MessageViewModelRegistry;
import com.example.ayun.workbee.ui.pay.MobilePaySuccessActivity;
import com.example.ayun.workbee.ui.pay.MobilePaySuccessViewModel;
import com.example.ayun.workbee.ui.pay.MobilePaySuccessViewModelRegistry;
import com.example.ayun.workbee.ui.pay.PayViewModel;
import com.example.ayun.workbee.ui.pay.PayViewModelRegistry;
import com.example.ayun.workbee.ui.pay.PaymentBottomDialog;
import com.example.ayun.workbee.ui.publish.NewOtherPublishActivity;
import com.example.ayun.workbee.ui.publish.NewOtherPublishDetailActivity;
import com.example.ayun.workbee.ui.publish.NewOtherPublishDetailViewModel;
import com.example.ayun.workbee.ui.publish.NewOtherPublishDetailViewModelKey;
import com.example.ayun.workbee.ui.publish.NewOtherPublishViewModel;
import com.example.ayun.workbee.ui.publish.NewOtherPublishViewModelKey;
import com.example.ayun.workbee.ui.publish.NewPublishActivity;
import com.example.ayun.workbee.ui.publish.NewPublishViewModel;
import com.example.ayun.workbee.ui.publish.NewPublishViewModelKey;
import com.example.ayun.workbee.ui.publish.PosterSelectStreetActivity;
import com.example.ayun.workbee.ui.publish.PosterSelectStreetViewModel;
import com.example.ayun.workbee.ui.publish.PublishActivity;
import com.example.ayun.workbee.ui.publish.PublishSelectBottomDialogFragment;
import com.example.ayun.workbee.ui.publish.PublishSelectBottomViewModel;
import com.example.ayun.workbee.ui.publish.PublishViewModel;
import com.example.ayun.workbee.ui.publish.PosterSelectStreetViewModelKey;
import com.example.ayun.workbee.ui.publish.PublishViewModelKey;
import com.example.ayun.workbee.ui.publish.detail.JobDetailActivity;
import com.example.ayun.workbee.ui.publish.detail.JobDetailViewModel;
import com.example.ayun.workbee.ui.publish.detail.JobDetailViewModelKey;
import com.example.ayun.workbee.ui.publish.detail.NewsDetailActivity;
import com.example.ayun.workbee.ui.publish.detail.NewsDetailViewModel;
import com.example.ayun.workbee.ui.publish.detail.NewsDetailViewModelKey;
import com.example.ayun.workbee.ui.publish.detail.PublishDetailActivity;
import com.example.ayun.workbee.ui.publish.detail.PublishDetailViewModel;
import com.example.ayun.workbee.ui.publish.detail.PublishDetailViewModelKey;
import com.example.ayun.workbee.ui.publish.preview.PublishPreviewActivity;
import com.example.ayun.workbee.ui.publish.preview.PublishPreviewActivity_MembersInjector;
import com.example.ayun.workbee.ui.publish.preview.PublishPreviewViewModel;
import com.example.ayun.workbee.ui.publish.preview.PublishPreviewViewModelKey;
import com.example.ayun.workbee.ui.publish.station.PublishCostViewModel;
import com.example.ayun.workbee.ui.publish.station.PublishCostViewModelBinding;
import com.example.ayun.workbee.ui.publish.station.PublishStationActivity;
import com.example.ayun.workbee.ui.publish.station.PublishStationViewModel;
import com.example.ayun.workbee.ui.publish.station.PublishStationViewModelBinding;
import com.example.ayun.workbee.ui.publish.PublishSelectBottomViewModelKey;
import com.example.ayun.workbee.ui.publish.widget.PublishCostDataDialog;
import com.example.ayun.workbee.ui.recommend.NewRecommendFragment;
import com.example.ayun.workbee.ui.recommend.usecase.SaveSearchWorkTypeUseCase;
import com.example.ayun.workbee.ui.recommend.usecase.SearchTopicsUseCase;
import com.example.ayun.workbee.ui.recommend.videmodel.NewRecommendViewModel;
import com.example.ayun.workbee.ui.recommend.videmodel.NewRecommendViewModelBinding;
import com.example.ayun.workbee.ui.scan.ScanCodeActivity;
import com.example.ayun.workbee.ui.scan.ScanCodeViewModel;
import com.example.ayun.workbee.ui.scan.ScanCodeViewModelBinding;
import com.example.ayun.workbee.ui.search.GroupSearchActivity;
import com.example.ayun.workbee.ui.search.GroupSearchFragment;
import com.example.ayun.workbee.ui.search.GroupSearchResultFragment;
import com.example.ayun.workbee.ui.search.LocationSearchActivity;
import com.example.ayun.workbee.ui.search.LocationSearchFragment;
import com.example.ayun.workbee.ui.search.SearchResultFragment;
import com.example.ayun.workbee.ui.search.TopicSearchActivity;
import com.example.ayun.workbee.ui.search.TopicSearchResultActivity;
import com.example.ayun.workbee.ui.search.TopicSearchViewModel;
import com.example.ayun.workbee.ui.search.TopicSearchViewModelKey;
import com.example.ayun.workbee.ui.search.viewmodel.GroupSearchResultViewModel;
import com.example.ayun.workbee.ui.search.viewmodel.GroupSearchResultViewModelResolver;
import com.example.ayun.workbee.ui.search.viewmodel.LocationSearchViewModel;
import com.example.ayun.workbee.ui.search.viewmodel.LocationSearchViewModelResolver;
import com.example.ayun.workbee.ui.search.viewmodel.SearchGroupViewModel;
import com.example.ayun.workbee.ui.search.viewmodel.SearchGroupViewModelResolver;
import com.example.ayun.workbee.ui.search.viewmodel.SearchResultViewModel;
import com.example.ayun.workbee.ui.search.viewmodel.SearchResultViewModelResolver;
import com.example.ayun.workbee.ui.search.viewmodel.TopicSearchResultViewModel;
import com.example.ayun.workbee.ui.search.viewmodel.TopicSearchResultViewModelResolver;
import com.example.ayun.workbee.ui.setting.PersonalRecommendFragment;
import com.example.ayun.workbee.ui.setting.SettingActivity;
import com.example.ayun.workbee.ui.setting.SettingViewModel;
import com.example.ayun.workbee.ui.setting.SettingViewModelResolver;
import com.example.ayun.workbee.ui.setting.permission.PermissionConfigFragment;
import com.example.ayun.workbee.ui.setting.permission.PermissionControlDialogFragment;
import com.example.ayun.workbee.ui.setting.permission.PermissionManifestFragment;
import com.example.ayun.workbee.ui.setting.permission.PermissionManifestViewModel;
import com.example.ayun.workbee.ui.setting.permission.PermissionManifestViewModelResolver;
import com.example.ayun.workbee.ui.share.AllGroupListActivity;
import com.example.ayun.workbee.ui.share.AllGroupListViewModel;
import com.example.ayun.workbee.ui.share.AllGroupListViewModelKey;
import com.example.ayun.workbee.ui.share.ShareGroupListViewModel;
import com.example.ayun.workbee.ui.share.ShareGroupListViewModelKey;
import com.example.ayun.workbee.ui.share.ShareSearchGroupListActivity;
import com.example.ayun.workbee.ui.simple.BasicModeSettingFragment;
import com.example.ayun.workbee.ui.simple.BasicModeSettingFragmentConfigInjector;
import com.example.ayun.workbee.ui.simple.BasicModelKnowActivity;
import com.example.ayun.workbee.ui.simple.BasicModelKnowActivityConfigInjector;
import com.example.ayun.workbee.ui.simple.SimpleHomeFragment;
import com.example.ayun.workbee.ui.simple.SimpleMainActivity;
import com.example.ayun.workbee.ui.simple.SimpleRecommendFragment;
import com.example.ayun.workbee.ui.simple.SimpleRecommendParentFragment;
import com.example.ayun.workbee.ui.user.UserActivity;
import com.example.ayun.workbee.ui.user.UserAvatarFragment;
import com.example.ayun.workbee.ui.user.UserFragment;
import com.example.ayun.workbee.ui.user.UserInfoActivity;
import com.example.ayun.workbee.ui.user.UserViewModel;
import com.example.ayun.workbee.ui.user.UserViewModelKeys;
import com.example.ayun.workbee.ui.user.about.AboutUsActivity;
import com.example.ayun.workbee.ui.user.about.CompanyAddressActivity;
import com.example.ayun.workbee.ui.user.about.CompanyAddressActivityMembersInjector;
import com.example.ayun.workbee.ui.user.about.CompanyInfoViewModel;
import com.example.ayun.workbee.ui.user.about.CompanyInfoViewModelKeys;
import com.example.ayun.workbee.ui.user.agent.AgencyCenterActivity;
import com.example.ayun.workbee.ui.user.agent.AgentViewModel;
import com.example.ayun.workbee.ui.user.agent.AgentViewModelKey;
import com.example.ayun.workbee.ui.user.agent.black.BlackListViewModel;
import com.example.ayun.workbee.ui.user.agent.black.BlackListViewModelKey;
import com.example.ayun.workbee.ui.user.agent.block.BlockWordsViewModel;
import com.example.ayun.workbee.ui.user.agent.block.BlockWordsViewModelKey;
import com.example.ayun.workbee.ui.user.agent.earnings.MyEarningsViewModel;
import com.example.ayun.workbee.ui.user.agent.earnings.MyEarningsViewModelKey;
import com.example.ayun.workbee.ui.user.agent.group.GroupManagerViewModel;
import com.example.ayun.workbee.ui.user.agent.group.GroupManagerViewModelKey;
import com.example.ayun.workbee.ui.user.agent.live.LiveDataListViewModel;
import com.example.ayun.workbee.ui.user.agent.live.LiveDataListViewModelKey;
import com.example.ayun.workbee.ui.user.agent.live.LiveDataViewModel;
import com.example.ayun.workbee.ui.user.agent.live.LiveDataViewModelKey;
import com.example.ayun.workbee.ui.user.bill.OrderBillActivity;
import com.example.ayun.workbee.ui.user.bill.OrderBillViewModel;
import com.example.ayun.workbee.ui.user.bill.OrderBillViewModelKey;
import com.example.ayun.workbee.ui.user.certification.EnterpriseViewModel;
import com.example.ayun.workbee.ui.user.certification.EnterpriseViewModelKey;
import com.example.ayun.workbee.ui.user.certification.VerifiedViewModel;
import com.example.ayun.workbee.ui.user.certification.VerifiedViewModelKey;
import com.example.ayun.workbee.ui.user.certification.VeteranVerifiedViewModel;
import com.example.ayun.workbee.ui.user.certification.VeteranVerifiedViewModelKey;
import com.example.ayun.workbee.ui.user.feedback.FeedbackDetailViewModel;
import com.example.ayun.workbee.ui.user.feedback.FeedbackDetailViewModelKey;
import com.example.ayun.workbee.ui.user.feedback.FeedbackListActivity;
import com.example.ayun.workbee.ui.user.feedback.FeedbackViewModel;
import com.example.ayun.workbee.ui.user.feedback.FeedbackViewModelKey;
import com.example.ayun.workbee.ui.user.homepage.FeedbackStationBottomDialog;
import com.example.ayun.workbee.ui.user.homepage.FeedbackStationViewModel;
import com.example.ayun.workbee.ui.user.homepage.FeedbackStationViewModelKey;
import com.example.ayun.workbee.ui.user.homepage.HomePageActivity;
import com.example.ayun.workbee.ui.user.homepage.HomepageInviteFragment;
import com.example.ayun.workbee.ui.user.homepage.HomepageParticipateFragment;
import com.example.ayun.workbee.ui.user.homepage.HomepagePublishFragment;
import com.example.ayun.workbee.ui.user.homepage.HomepagePublishViewModel;
import com.example.ayun.workbee.ui.user.homepage.HomepagePublishViewModelKey;
import com.example.ayun.workbee.ui.user.homepage.HomepageViewModel;
import com.example.ayun.workbee.ui.user.homepage.MyApplyViewModel;
import com.example.ayun.workbee.ui.user.homepage.HomepageViewModelSupport;
import com.example.ayun.workbee.ui.user.homepage.MyInviteUserActivity;
import com.example.ayun.workbee.ui.user.homepage.MyParticipateActivity;
import com.example.ayun.workbee.ui.user.homepage.MyPublishActivity;
import com.example.ayun.workbee.ui.user.homepage.MyPublishViewModel;
import com.example.ayun.workbee.ui.user.homepage.MyPublishViewModelKey;
import com.example.ayun.workbee.ui.user.homepage.HomepageViewModelKey;
import com.example.ayun.workbee.ui.user.invite.InviteActivity;
import com.example.ayun.workbee.ui.user.invite.InviteViewModel;
import com.example.ayun.workbee.ui.user.invite.InviteViewModelKey;
import com.example.ayun.workbee.ui.user.points.PointsCenterActivity;
import com.example.ayun.workbee.ui.user.points.PointsDetailViewModel;
import com.example.ayun.workbee.ui.user.points.PointsDetailViewModelKey;
import com.example.ayun.workbee.ui.user.points.PointsViewModel;
import com.example.ayun.workbee.ui.user.points.PointsViewModelKey;
import com.example.ayun.workbee.ui.user.pool.honey.HoneyDetailViewModel;
import com.example.ayun.workbee.ui.user.pool.honey.HoneyDetailViewModelKey;
import com.example.ayun.workbee.ui.user.pool.honey.HoneyPoolActivity;
import com.example.ayun.workbee.ui.user.pool.honey.HoneyPoolRecordViewModel;
import com.example.ayun.workbee.ui.user.pool.honey.HoneyPoolRecordViewModelKey;
import com.example.ayun.workbee.ui.user.pool.honey.HoneyPoolViewModel;
import com.example.ayun.workbee.ui.user.pool.honey.HoneyPoolViewModelKey;
import com.example.ayun.workbee.ui.user.pool.withdraw.WithdrawViewModel;
import com.example.ayun.workbee.ui.user.pool.withdraw.WithdrawViewModelKey;
import com.example.ayun.workbee.ui.user.related.CollectedActivity;
import com.example.ayun.workbee.ui.user.related.CollectedFragment;
import com.example.ayun.workbee.ui.user.related.CollectedViewModel;
import com.example.ayun.workbee.ui.user.related.CollectedViewModelKeyProvider;
import com.example.ayun.workbee.ui.user.related.MineRelatedActivity;
import com.example.ayun.workbee.ui.user.related.MineRelatedViewModel;
import com.example.ayun.workbee.ui.user.related.MineRelatedViewModelKeyProvider;
import com.example.ayun.workbee.ui.user.service.ServiceActivity;
import com.example.ayun.workbee.ui.user.service.ServiceViewModel;
import com.example.ayun.workbee.ui.user.service.ServiceViewModelKeyProvider;
import com.example.ayun.workbee.ui.user.service.financial.FinancialActivity;
import com.example.ayun.workbee.ui.user.service.help.WorkersHelpActivity;
import com.example.ayun.workbee.ui.user.service.legal.LegalAdviceActivity;
import com.example.ayun.workbee.ui.user.service.legal.LegalAdviceViewModel;
import com.example.ayun.workbee.ui.user.service.legal.LegalAdviceViewModelKey;
import com.example.ayun.workbee.ui.user.service.mall.WorkersMallActivity;
import com.example.ayun.workbee.ui.user.service.policy.WorkersPolicyActivity;
import com.example.ayun.workbee.ui.user.service.training.FunctionalTrainingActivity;
import com.example.ayun.workbee.ui.user.service.training.FunctionalTrainingDetailActivity;
import com.example.ayun.workbee.ui.user.service.training.FunctionalTrainingViewModel;
import com.example.ayun.workbee.ui.user.service.training.FunctionalTrainingViewModelKey;
import com.example.ayun.workbee.ui.user.setting.EditNicknameDialogFragment;
import com.example.ayun.workbee.ui.user.setting.LogoutAccountViewModel;
import com.example.ayun.workbee.ui.user.setting.LogoutAccountViewModelKey;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetBuilder;
import wordfilter.WordContext;
import wordfilter.WordFilter;

/**
 * Only holds static nested classes plus the static builder() entry; being abstract, it is never
 * instantiated itself, and every real component is one of the nested *Impl classes.
 */
@SuppressWarnings("unchecked")
public abstract class DaggerAppComponent {
  /**
   * Entry point for the whole graph. The returned builder must be given an
   * ApplicationContextModule before build(), otherwise build() throws; the other two modules are
   * optional.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Collects the three modules the application component needs. build() turns them into one
   * AppComponentImpl, so each call to build() yields a separate graph with its own cached
   * singletons.
   */
  public static final class AppComponentBuilder {
    /**
     * May be left null; build() then creates a default AppModule. Every module-backed provider in
     * AppComponentImpl (Gson, storage, HTTP clients, services, regions DAO) reads this one
     * instance.
     */
    public AppModule appModule;

    /**
     * Required. Its context feeds every binding that calls provideContext, such as
     * PreferenceStorage, both repositories built with a Context, WordContext and the regions DAO.
     */
    public ApplicationContextModule appContextModule;

    /**
     * May be left null; build() then creates a default WordFilterModule, used only by the
     * WordContext provider and by wordFilter().
     */
    public WordFilterModule wordFilterModule;

    /**
     * checkNotNull throws NullPointerException right away on a null argument, so a missing context
     * module fails at the call site rather than later inside build().
     */
    public AppComponentBuilder appContextModule(ApplicationContextModule appContextModule) {
      this.appContextModule = Preconditions.checkNotNull(appContextModule);
      return this;
    }

    /**
     * Declared to return ServiceContractsBase, so callers see only the base contract and not the
     * AppComponentImpl fields. Defaults are filled in before the required-module check, and the
     * component is constructed last.
     */
    public ServiceContractsBase build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Throws IllegalStateException if appContextModule(...) was never called; no default can be
      // made because the module wraps the application's Context.
      Preconditions.checkBuilderRequirement(appContextModule, ApplicationContextModule.class);
      if (wordFilterModule == null) {
        this.wordFilterModule = new WordFilterModule();
      }
      // The constructor runs initialize(), which only creates lazy providers, so building the
      // component does not yet create Gson, HTTP clients or any repository.
      return new AppComponentImpl(appModule, appContextModule, wordFilterModule);
    }

    public AppComponentBuilder() {
    }
  }

  /**
   * Creates one ActivityRetainedCImpl per call to build(). It requires a SavedStateHandleHolder
   * and keeps the parent app component so the retained component can reach app-wide providers.
   */
  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final AppComponentImpl appComponent;

    /**
     * Must be set before build(); a null argument to the setter throws NullPointerException, and
     * never setting it makes build() throw IllegalStateException.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedCBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ComponentContractsBase build() {
      // Fails with IllegalStateException if savedStateHandleHolder(...) was skipped; Hilt's
      // retained-component manager is expected to call the setter first.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(appComponent, savedStateHandleHolder);
    }
  }

  /**
   * Builds one ActivityCImpl per Activity. It carries both ancestor components so that the
   * activity component, and the fragment components it creates later, can reach app-wide and
   * retained-scope bindings.
   */
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    public final AppComponentImpl appComponent;

    public final ActivityRetainedCImpl activityRetainedComponent;

    /**
     * Required before build(); set through activity(...), which rejects null with
     * NullPointerException.
     */
    public Activity activity;

    public ActivityCBuilder(AppComponentImpl appComponent,
        ActivityRetainedCImpl activityRetainedComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public UiContractsBase build() {
      // Throws IllegalStateException when activity(...) was not called, so an activity component
      // can never be built without its Activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(appComponent, activityRetainedComponent, activity);
    }
  }

  /**
   * Builds one ViewModelCImpl. It is parented to the retained component, not to an activity, so
   * ViewModels can only depend on app-wide, retained-scope or their own bindings. Both the
   * SavedStateHandle and the ViewModelLifecycle must be set before build().
   */
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public final AppComponentImpl appComponent;

    public final ActivityRetainedCImpl activityRetainedComponent;

    /**
     * The handle that ViewModels built by the resulting component receive; it is stored on
     * ViewModelCImpl and passed to every constructor that takes one.
     */
    public SavedStateHandle savedStateHandle;

    /**
     * Required by build() alongside the handle; the setter rejects null with NullPointerException.
     */
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(AppComponentImpl appComponent,
        ActivityRetainedCImpl activityRetainedComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelFactoryBase build() {
      // Both checks run before construction, so a builder missing either value throws
      // IllegalStateException and no partial component escapes.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(appComponent, activityRetainedComponent, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builds one FragmentCImpl per Fragment, threading through the app, retained and activity
   * components so the fragment can reuse its host activity's ViewModel factory.
   */
  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    public final AppComponentImpl appComponent;

    public final ActivityRetainedCImpl activityRetainedComponent;

    public final ActivityCImpl activityCImpl;

    /**
     * Required before build(); fragment(...) rejects null and build() rejects an unset value.
     */
    public Fragment fragment;

    public FragmentCBuilder(AppComponentImpl appComponent,
        ActivityRetainedCImpl activityRetainedComponent, ActivityCImpl activityCImpl) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public ScreenContractsBase build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(appComponent, activityRetainedComponent, activityCImpl, fragment);
    }
  }

  /**
   * Holds one provider per ViewModel class plus a few scoped use cases. Most providers are
   * unscoped, so every get() builds a new ViewModel together with fresh repositories from the
   * factory methods below. The DoubleCheck-wrapped use-case providers instead keep one object for
   * the life of this ViewModelCImpl.
   */
  public static final class ViewModelCImpl extends ViewModelFactoryBase {
    public final AppComponentImpl appComponent;

    public final ActivityRetainedCImpl activityRetainedComponent;

    /**
     * One handle per ViewModel component. It is passed by reference to every ViewModel that takes
     * one: ids 3, 9, 25, 32, 36, 41, 61, 67, 69 and 90.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * A self-reference handed to each SwitchingProvider, so their get() methods can call the
     * repository factory methods and reach the scoped use-case providers on this same instance.
     */
    public final ViewModelCImpl viewModelCImpl = this;

    /**
     * Like every ViewModel provider field here, it holds a bare SwitchingProvider with no
     * DoubleCheck, so each get() constructs a brand-new ViewModel and its dependency chain.
     */
    public Provider agentViewModelProvider;

    public Provider allGroupListViewModelProvider;

    public Provider appViewModelProvider;

    public Provider blackListViewModelProvider;

    public Provider blockWordsViewModelProvider;

    public Provider buyGroupTimesViewModelProvider;

    public Provider collectedViewModelProvider;

    public Provider companyInfoViewModelProvider;

    public Provider enterpriseViewModelProvider;

    public Provider feedbackDetailViewModelProvider;

    public Provider feedbackStationViewModelProvider;

    public Provider feedbackViewModelProvider;

    public Provider fileUploadViewModelProvider;

    public Provider functionalTrainingViewModelProvider;

    public Provider groupDetailViewModelProvider;

    public Provider groupManagerViewModelProvider;

    public Provider groupMemberViewModelProvider;

    public Provider groupQrCodeViewModelProvider;

    public Provider groupSearchResultViewModelProvider;

    public Provider groupViewModelProvider;

    public Provider homeFilterViewModelProvider;

    public Provider homeViewModelProvider;

    public Provider homepagePublishViewModelProvider;

    public Provider homepageViewModelProvider;

    /**
     * Wrapped in DoubleCheck in initialize, so ids 23, 32, 56, 71, 78 and 90 all receive the same
     * CallPhoneUseCase object when resolved through this component.
     */
    public Provider callPhoneUseCaseProvider;

    public Provider honeyDetailViewModelProvider;

    public Provider honeyPoolRecordViewModelProvider;

    public Provider honeyPoolViewModelProvider;

    public Provider honeyRechargeViewModelProvider;

    public Provider informationListViewModelProvider;

    public Provider informationViewModelProvider;

    public Provider inviteViewModelProvider;

    public Provider jobDetailViewModelProvider;

    public Provider jobWallListViewModelProvider;

    public Provider legalAdviceViewModelProvider;

    public Provider liveDataListViewModelProvider;

    public Provider liveDataViewModelProvider;

    public Provider liveRoomBottomViewModelProvider;

    public Provider liveRoomPreviewViewModelProvider;

    public Provider liveRoomTopViewModelProvider;

    /**
     * Scoped with DoubleCheck; its only consumer is LiveRoomTopViewModel (id 39).
     */
    public Provider filterOutCityUseCaseProvider;

    public Provider liveRoomViewModelProvider;

    /**
     * Scoped with DoubleCheck; its only consumer is LiveRoomViewModel (id 41).
     */
    public Provider mixedLiveStreamUseCaseProvider;

    /**
     * Scoped with DoubleCheck. The first get() also builds its own LiveRoomDataRepository,
     * separate from the one passed directly to LiveRoomViewModel.
     */
    public Provider roomOperatorUseCaseProvider;

    /**
     * Scoped with DoubleCheck. The first get() builds a MaskedWordDownloadRepository, a new
     * WordFilter and a LiveRoomDataRepository, all kept inside the cached use case.
     */
    public Provider maskedWordUseCaseProvider;

    public Provider locationSearchViewModelProvider;

    public Provider locationViewModelProvider;

    public Provider loginViewModelProvider;

    public Provider logoutAccountViewModelProvider;

    public Provider mainViewModelProvider;

    /**
     * Scoped with DoubleCheck; its only consumer is MainViewModel (id 49), which receives the
     * cached RegisterImListener.
     */
    public Provider registerImListenerUseCaseProvider;

    public Provider messageChildViewModelProvider;

    public Provider messageDetailViewModelProvider;

    public Provider messageViewModelProvider;

    public Provider mineRelatedViewModelProvider;

    public Provider mobilePaySuccessViewModelProvider;

    public Provider myApplyViewModelProvider;

    public Provider myEarningsViewModelProvider;

    public Provider myPublishViewModelProvider;

    public Provider newOtherPublishDetailViewModelProvider;

    public Provider newOtherPublishViewModelProvider;

    public Provider newPublishViewModelProvider;

    public Provider newRecommendViewModelProvider;

    public Provider newsDetailViewModelProvider;

    public Provider orderBillViewModelProvider;

    public Provider payViewModelProvider;

    public Provider permissionManifestViewModelProvider;

    public Provider pointsDetailViewModelProvider;

    public Provider pointsViewModelProvider;

    public Provider posterSelectStreetViewModelProvider;

    public Provider publishCostViewModelProvider;

    public Provider publishDetailViewModelProvider;

    public Provider publishListViewModelProvider;

    public Provider publishPreviewViewModelProvider;

    public Provider publishSelectBottomViewModelProvider;

    public Provider publishStationListViewModelProvider;

    public Provider publishStationViewModelProvider;

    public Provider publishViewModelProvider;

    public Provider recommendViewModelProvider;

    public Provider scanCodeViewModelProvider;

    public Provider searchGroupViewModelProvider;

    public Provider searchResultViewModelProvider;

    public Provider serviceViewModelProvider;

    public Provider settingViewModelProvider;

    public Provider shareGroupListViewModelProvider;

    public Provider splashViewModelProvider;

    public Provider stationDetailViewModelProvider;

    public Provider stationViewModelProvider;

    public Provider topicSearchResultViewModelProvider;

    public Provider topicSearchViewModelProvider;

    public Provider userCardViewModelProvider;

    public Provider userViewModelProvider;

    public Provider verifiedViewModelProvider;

    public Provider veteranVerifiedViewModelProvider;

    public Provider withdrawViewModelProvider;

    /**
     * The three fields are assigned before initialize() so that no provider can read a null
     * parent. Every provider field is filled before the constructor returns, so no get() can run
     * on an unset field.
     */
    public ViewModelCImpl(AppComponentImpl appComponent,
        ActivityRetainedCImpl activityRetainedComponent, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Unscoped: each call wraps the app-wide cached LiveRoomService in a new AgentRepository. Ids
     * 0, 4, 15, 35 and 36 each get their own instance.
     */
    public final AgentRepository agentRepository() {
      return new AgentRepository(appComponent.liveRoomServiceProvider.get());
    }

    /**
     * Each call also creates a new UserRepository through the unscoped
     * appComponent.userRepository(). As a result NewPublishViewModel (id 61) holds two distinct
     * UserRepository objects: one direct and one inside this use case.
     */
    public final ConvertPrecisePhotoUseCase convertPrecisePhotoUseCase() {
      return new ConvertPrecisePhotoUseCase(appComponent.userRepository());
    }

    /**
     * A new FeedbackRepository around the cached ApiService on every call; used by ids 9, 10 and
     * 11.
     */
    public final FeedbackRepository feedbackRepository() {
      return new FeedbackRepository(appComponent.apiServiceProvider.get());
    }

    /**
     * Builds a fresh StationRepository through stationRepository() each time.
     * NewRecommendViewModel (62) and PublishListViewModel (72) therefore never share station state
     * through this use case.
     */
    public final GetPublishListUseCase getPublishListUseCase() {
      return new GetPublishListUseCase(appComponent.preferenceStorageProvider.get(), stationRepository());
    }

    /**
     * Unscoped; ids 25, 26, 27, 37, 57, 67 and 68 each get a separate IncomeRepository over the
     * one cached ApiService.
     */
    public final IncomeRepository incomeRepository() {
      return new IncomeRepository(appComponent.apiServiceProvider.get());
    }

    /**
     * Combines three app-wide singletons (LiveRoomService, ApiService, PreferenceStorage) into a
     * new repository on every call. It is called directly by ids 37, 38, 39, 41 and 49, and inside
     * the use cases built by ids 43 and 44.
     */
    public final LiveRoomDataRepository liveRoomDataRepository() {
      return new LiveRoomDataRepository(appComponent.liveRoomServiceProvider.get(), appComponent.apiServiceProvider.get(), appComponent.preferenceStorageProvider.get());
    }

    /**
     * Used only by LiveRoomViewModel (id 41). Its Gson, PreferenceStorage and LiveRoomService are
     * the app-wide cached instances.
     */
    public final LiveRoomMessageRepository liveRoomMessageRepository() {
      return new LiveRoomMessageRepository(appComponent.gsonProvider.get(), appComponent.preferenceStorageProvider.get(), appComponent.liveRoomServiceProvider.get());
    }

    /**
     * Takes the application Context straight from the context module instead of a provider; called
     * by ids 38 and 41.
     */
    public final LiveRoomPushRepository liveRoomPushRepository() {
      return new LiveRoomPushRepository(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appContextModule));
    }

    /**
     * Each call pairs the cached ApiService with the cached RegionsDao; consumed by ids 45, 46, 69
     * and 81.
     */
    public final LocationRepository locationRepository() {
      return new LocationRepository(appComponent.apiServiceProvider.get(), appComponent.regionsDaoProvider.get());
    }

    /**
     * New on each call, using the application Context and the cached DownloadService, which is
     * built on the dedicated download OkHttpClient. Called by id 49 and inside the
     * MaskedWordUseCase of id 44.
     */
    public final MaskedWordDownloadRepository maskedWordDownloadRepository() {
      return new MaskedWordDownloadRepository(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appContextModule), appComponent.downloadServiceProvider.get());
    }

    /**
     * A new MessageRepository per call; only MessageChildViewModel (id 51) uses it.
     */
    public final MessageRepository messageRepository() {
      return new MessageRepository(appComponent.apiServiceProvider.get());
    }

    /**
     * Unscoped; ids 5, 27, 28, 65 and 94 each get their own OrderRepository sharing the cached
     * ApiService and PreferenceStorage.
     */
    public final OrderRepository orderRepository() {
      return new OrderRepository(appComponent.apiServiceProvider.get(), appComponent.preferenceStorageProvider.get());
    }

    /**
     * Only ScanCodeViewModel (id 79) asks for it, together with a ShareRepository.
     */
    public final OrganizationRepository organizationRepository() {
      return new OrganizationRepository(appComponent.apiServiceProvider.get());
    }

    /**
     * Builds its own PayRepository through payRepository(), so it never shares an instance with a
     * PayRepository passed directly to a ViewModel.
     */
    public final PayHoneyUseCase payHoneyUseCase() {
      return new PayHoneyUseCase(payRepository());
    }

    /**
     * Unscoped. It is used directly by ids 14, 64, 70 and 77, by the CallPhoneUseCase module call
     * (id 24), and inside payHoneyUseCase().
     */
    public final PayRepository payRepository() {
      return new PayRepository(appComponent.apiServiceProvider.get());
    }

    /**
     * The RecommendRepository is the cached app-wide one, but sharedPreferenceStorage() returns a
     * new SharedPreferenceStorage on each call. TopicSearchViewModel (id 89) therefore sees a
     * different storage object here than the one held inside RecommendRepository.
     */
    public final SaveSearchWorkTypeUseCase saveSearchWorkTypeUseCase() {
      return new SaveSearchWorkTypeUseCase(appComponent.recommendRepositoryProvider.get(), appComponent.sharedPreferenceStorage());
    }

    /**
     * Wraps the single cached RecommendRepository; only id 89 uses it.
     */
    public final SearchTopicsUseCase searchTopicsUseCase() {
      return new SearchTopicsUseCase(appComponent.recommendRepositoryProvider.get());
    }

    /**
     * Each call gives ids 13 and 34 their own ServiceRepository over the cached ApiService.
     */
    public final ServiceRepository serviceRepository() {
      return new ServiceRepository(appComponent.apiServiceProvider.get());
    }

    /**
     * Unscoped. Called by ids 17, 31, 32, 71 and 79 and again inside shareUseCase(), so id 32 ends
     * up with two ShareRepository objects.
     */
    public final ShareRepository shareRepository() {
      return new ShareRepository(appComponent.apiServiceProvider.get());
    }

    /**
     * Only the application Context is needed, so this use case holds no repository;
     * LiveRoomTopViewModel (id 39) is its only consumer.
     */
    public final ShareRoomUseCase shareRoomUseCase() {
      return new ShareRoomUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appContextModule));
    }

    /**
     * Creates a second ShareRepository instead of reusing the one a ViewModel already holds. For
     * JobDetailViewModel (id 32) this means one ShareRepository passed directly and another inside
     * this use case.
     */
    public final ShareUseCase shareUseCase() {
      return new ShareUseCase(shareRepository());
    }

    /**
     * Unscoped. It is used directly by ids 69, 70, 75, 76, 86, 87 and 88, and indirectly by
     * getPublishListUseCase() and submitPublishUseCase().
     */
    public final StationRepository stationRepository() {
      return new StationRepository(appComponent.apiServiceProvider.get(), appComponent.preferenceStorageProvider.get());
    }

    /**
     * Builds its own StationRepository; only NewPublishViewModel (id 61) consumes it.
     */
    public final SubmitPublishUseCase submitPublishUseCase() {
      return new SubmitPublishUseCase(stationRepository());
    }

    /**
     * Wraps the app-wide cached FileRepository, so uploads share that repository with the
     * verification and feedback ViewModels (ids 8, 11, 12, 92, 93).
     */
    public final UploadFileUseCase uploadFileUseCase() {
      return new UploadFileUseCase(appComponent.fileRepositoryProvider.get());
    }

    /**
     * Gives every ViewModel and use-case provider a fixed id from 0 to 94, each matching one case
     * in SwitchingProvider.get(). Only the six use-case providers (ids 24, 40, 42, 43, 44, 50) are
     * wrapped in DoubleCheck.
     */
    public final void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The id passed here must match the case that constructs AgentViewModel. Changing one
      // without the other makes get() build the wrong type, which fails only later at the
      // unchecked cast's use site.
      this.agentViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 0);
      this.allGroupListViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 1);
      this.appViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 2);
      this.blackListViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 3);
      this.blockWordsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 4);
      this.buyGroupTimesViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 5);
      this.collectedViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 6);
      this.companyInfoViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 7);
      this.enterpriseViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 8);
      this.feedbackDetailViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 9);
      this.feedbackStationViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 10);
      this.feedbackViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 11);
      this.fileUploadViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 12);
      this.functionalTrainingViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 13);
      this.groupDetailViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 14);
      this.groupManagerViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 15);
      this.groupMemberViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 16);
      this.groupQrCodeViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 17);
      this.groupSearchResultViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 18);
      this.groupViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 19);
      this.homeFilterViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 20);
      this.homeViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 21);
      this.homepagePublishViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 22);
      // Id 24 is assigned just before id 23, which uses it. Assignment order does not affect
      // correctness, because SwitchingProvider reads this field only inside get(), after the
      // constructor has finished.
      this.callPhoneUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 24));
      this.homepageViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 23);
      this.honeyDetailViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 25);
      this.honeyPoolRecordViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 26);
      this.honeyPoolViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 27);
      this.honeyRechargeViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 28);
      this.informationListViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 29);
      this.informationViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 30);
      this.inviteViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 31);
      this.jobDetailViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 32);
      this.jobWallListViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 33);
      this.legalAdviceViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 34);
      this.liveDataListViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 35);
      this.liveDataViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 36);
      this.liveRoomBottomViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 37);
      this.liveRoomPreviewViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 38);
      // Caches the FilterOutCity result of id 40 for this component; LiveRoomTopViewModel (id 39)
      // reads it through this field.
      this.filterOutCityUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 40));
      this.liveRoomTopViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 39);
      // Ids 42, 43 and 44 are each cached separately; all three feed LiveRoomViewModel (id 41),
      // and each is built at most once per ViewModelCImpl.
      this.mixedLiveStreamUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 42));
      this.roomOperatorUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 43));
      this.maskedWordUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 44));
      this.liveRoomViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 41);
      this.locationSearchViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 45);
      this.locationViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 46);
      this.loginViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 47);
      this.logoutAccountViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 48);
      // Caches the RegisterImListener of id 50 before MainViewModel (id 49) is wired, mirroring
      // the other use-case-before-consumer pairs above.
      this.registerImListenerUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 50));
      this.mainViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 49);
      this.messageChildViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 51);
      this.messageDetailViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 52);
      this.messageViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 53);
      this.mineRelatedViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 54);
      this.mobilePaySuccessViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 55);
      this.myApplyViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 56);
      this.myEarningsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 57);
      this.myPublishViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 58);
      this.newOtherPublishDetailViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 59);
      this.newOtherPublishViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 60);
      this.newPublishViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 61);
      this.newRecommendViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 62);
      this.newsDetailViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 63);
      this.orderBillViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 64);
      this.payViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 65);
      this.permissionManifestViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 66);
      this.pointsDetailViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 67);
      this.pointsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 68);
      this.posterSelectStreetViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 69);
      this.publishCostViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 70);
      this.publishDetailViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 71);
      this.publishListViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 72);
      this.publishPreviewViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 73);
      this.publishSelectBottomViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 74);
      this.publishStationListViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 75);
      this.publishStationViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 76);
      this.publishViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 77);
      this.recommendViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 78);
      this.scanCodeViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 79);
      this.searchGroupViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 80);
      this.searchResultViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 81);
      this.serviceViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 82);
      this.settingViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 83);
      this.shareGroupListViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 84);
      this.splashViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 85);
      this.stationDetailViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 86);
      this.stationViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 87);
      this.topicSearchResultViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 88);
      this.topicSearchViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 89);
      this.userCardViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 90);
      this.userViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 91);
      this.verifiedViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 92);
      this.veteranVerifiedViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 93);
      this.withdrawViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelCImpl, 94);
    }

    /**
     * Builds a new map on every call, keyed by fully qualified class-name strings. Each value is
     * the live provider field, so the lookup itself creates nothing until Hilt calls get() on the
     * chosen provider. Adding a ViewModel needs an entry here, a provider field, an id in
     * initialize, and a case in SwitchingProvider.
     */
    @Override
    public Map getHiltViewModelMap() {
      return MapBuilder.newMapBuilder(89).put("com.example.ayun.workbee.ui.user.agent.AgentViewModel", agentViewModelProvider).put("com.example.ayun.workbee.ui.share.AllGroupListViewModel", allGroupListViewModelProvider).put("com.example.ayun.workbee.ui.AppViewModel", appViewModelProvider).put("com.example.ayun.workbee.ui.user.agent.black.BlackListViewModel", blackListViewModelProvider).put("com.example.ayun.workbee.ui.user.agent.block.BlockWordsViewModel", blockWordsViewModelProvider).put("com.example.ayun.workbee.ui.group.BuyGroupTimesViewModel", buyGroupTimesViewModelProvider).put("com.example.ayun.workbee.ui.user.related.CollectedViewModel", collectedViewModelProvider).put("com.example.ayun.workbee.ui.user.about.CompanyInfoViewModel", companyInfoViewModelProvider).put("com.example.ayun.workbee.ui.user.certification.EnterpriseViewModel", enterpriseViewModelProvider).put("com.example.ayun.workbee.ui.user.feedback.FeedbackDetailViewModel", feedbackDetailViewModelProvider).put("com.example.ayun.workbee.ui.user.homepage.FeedbackStationViewModel", feedbackStationViewModelProvider).put("com.example.ayun.workbee.ui.user.feedback.FeedbackViewModel", feedbackViewModelProvider).put("com.example.ayun.workbee.data.FileUploadViewModel", fileUploadViewModelProvider).put("com.example.ayun.workbee.ui.user.service.training.FunctionalTrainingViewModel", functionalTrainingViewModelProvider).put("com.example.ayun.workbee.ui.group.GroupDetailViewModel", groupDetailViewModelProvider).put("com.example.ayun.workbee.ui.user.agent.group.GroupManagerViewModel", groupManagerViewModelProvider).put("com.example.ayun.workbee.ui.group.GroupMemberViewModel", groupMemberViewModelProvider).put("com.example.ayun.workbee.ui.group.GroupQrCodeViewModel", groupQrCodeViewModelProvider).put("com.example.ayun.workbee.ui.search.viewmodel.GroupSearchResultViewModel", groupSearchResultViewModelProvider).put("com.example.ayun.workbee.ui.group.GroupViewModel", groupViewModelProvider).put("com.example.ayun.workbee.ui.home.HomeFilterViewModel", homeFilterViewModelProvider).put("com.example.ayun.workbee.ui.home.HomeViewModel", homeViewModelProvider).put("com.example.ayun.workbee.ui.user.homepage.HomepagePublishViewModel", homepagePublishViewModelProvider).put("com.example.ayun.workbee.ui.user.homepage.HomepageViewModel", homepageViewModelProvider).put("com.example.ayun.workbee.ui.user.pool.honey.HoneyDetailViewModel", honeyDetailViewModelProvider).put("com.example.ayun.workbee.ui.user.pool.honey.HoneyPoolRecordViewModel", honeyPoolRecordViewModelProvider).put("com.example.ayun.workbee.ui.user.pool.honey.HoneyPoolViewModel", honeyPoolViewModelProvider).put("com.example.ayun.workbee.ui.live.recharge.HoneyRechargeViewModel", honeyRechargeViewModelProvider).put("com.example.ayun.workbee.ui.information.InformationListViewModel", informationListViewModelProvider).put("com.example.ayun.workbee.ui.information.InformationViewModel", informationViewModelProvider).put("com.example.ayun.workbee.ui.user.invite.InviteViewModel", inviteViewModelProvider).put("com.example.ayun.workbee.ui.publish.detail.JobDetailViewModel", jobDetailViewModelProvider).put("com.example.ayun.workbee.ui.home.job.JobWallListViewModel", jobWallListViewModelProvider).put("com.example.ayun.workbee.ui.user.service.legal.LegalAdviceViewModel", legalAdviceViewModelProvider).put("com.example.ayun.workbee.ui.user.agent.live.LiveDataListViewModel", liveDataListViewModelProvider).put("com.example.ayun.workbee.ui.user.agent.live.LiveDataViewModel", liveDataViewModelProvider).put("com.example.ayun.workbee.ui.live.LiveRoomBottomViewModel", liveRoomBottomViewModelProvider).put("com.example.ayun.workbee.ui.live.preview.LiveRoomPreviewViewModel", liveRoomPreviewViewModelProvider).put("com.example.ayun.workbee.ui.live.LiveRoomTopViewModel", liveRoomTopViewModelProvider).put("com.example.ayun.workbee.ui.live.LiveRoomViewModel", liveRoomViewModelProvider).put("com.example.ayun.workbee.ui.search.viewmodel.LocationSearchViewModel", locationSearchViewModelProvider).put("com.example.ayun.workbee.ui.location.LocationViewModel", locationViewModelProvider).put("com.example.ayun.workbee.ui.login.LoginViewModel", loginViewModelProvider).put("com.example.ayun.workbee.ui.user.setting.LogoutAccountViewModel", logoutAccountViewModelProvider).put("com.example.ayun.workbee.MainViewModel", mainViewModelProvider).put("com.example.ayun.workbee.ui.message.MessageChildViewModel", messageChildViewModelProvider).put("com.example.ayun.workbee.ui.message.MessageDetailViewModel", messageDetailViewModelProvider).put("com.example.ayun.workbee.ui.message.MessageViewModel", messageViewModelProvider).put("com.example.ayun.workbee.ui.user.related.MineRelatedViewModel", mineRelatedViewModelProvider).put("com.example.ayun.workbee.ui.pay.MobilePaySuccessViewModel", mobilePaySuccessViewModelProvider).put("com.example.ayun.workbee.ui.user.homepage.MyApplyViewModel", myApplyViewModelProvider).put("com.example.ayun.workbee.ui.user.agent.earnings.MyEarningsViewModel", myEarningsViewModelProvider).put("com.example.ayun.workbee.ui.user.homepage.MyPublishViewModel", myPublishViewModelProvider).put("com.example.ayun.workbee.ui.publish.NewOtherPublishDetailViewModel", newOtherPublishDetailViewModelProvider).put("com.example.ayun.workbee.ui.publish.NewOtherPublishViewModel", newOtherPublishViewModelProvider).put("com.example.ayun.workbee.ui.publish.NewPublishViewModel", newPublishViewModelProvider).put("com.example.ayun.workbee.ui.recommend.videmodel.NewRecommendViewModel", newRecommendViewModelProvider).put("com.example.ayun.workbee.ui.publish.detail.NewsDetailViewModel", newsDetailViewModelProvider).put("com.example.ayun.workbee.ui.user.bill.OrderBillViewModel", orderBillViewModelProvider).put("com.example.ayun.workbee.ui.pay.PayViewModel", payViewModelProvider).put("com.example.ayun.workbee.ui.setting.permission.PermissionManifestViewModel", permissionManifestViewModelProvider).put("com.example.ayun.workbee.ui.user.points.PointsDetailViewModel", pointsDetailViewModelProvider).put("com.example.ayun.workbee.ui.user.points.PointsViewModel", pointsViewModelProvider).put("com.example.ayun.workbee.ui.publish.PosterSelectStreetViewModel", posterSelectStreetViewModelProvider).put("com.example.ayun.workbee.ui.publish.station.PublishCostViewModel", publishCostViewModelProvider).put("com.example.ayun.workbee.ui.publish.detail.PublishDetailViewModel", publishDetailViewModelProvider).put("com.example.ayun.workbee.ui.home.viewmodel.PublishListViewModel", publishListViewModelProvider).put("com.example.ayun.workbee.ui.publish.preview.PublishPreviewViewModel", publishPreviewViewModelProvider).put("com.example.ayun.workbee.ui.publish.PublishSelectBottomViewModel", publishSelectBottomViewModelProvider).put("com.example.ayun.workbee.ui.home.station.PublishStationListViewModel", publishStationListViewModelProvider).put("com.example.ayun.workbee.ui.publish.station.PublishStationViewModel", publishStationViewModelProvider).put("com.example.ayun.workbee.ui.publish.PublishViewModel", publishViewModelProvider).put("com.example.ayun.workbee.ui.home.RecommendViewModel", recommendViewModelProvider).put("com.example.ayun.workbee.ui.scan.ScanCodeViewModel", scanCodeViewModelProvider).put("com.example.ayun.workbee.ui.search.viewmodel.SearchGroupViewModel", searchGroupViewModelProvider).put("com.example.ayun.workbee.ui.search.viewmodel.SearchResultViewModel", searchResultViewModelProvider).put("com.example.ayun.workbee.ui.user.service.ServiceViewModel", serviceViewModelProvider).put("com.example.ayun.workbee.ui.setting.SettingViewModel", settingViewModelProvider).put("com.example.ayun.workbee.ui.share.ShareGroupListViewModel", shareGroupListViewModelProvider).put("com.example.ayun.workbee.ui.SplashViewModel", splashViewModelProvider).put("com.example.ayun.workbee.ui.home.station.StationDetailViewModel", stationDetailViewModelProvider).put("com.example.ayun.workbee.ui.home.station.StationViewModel", stationViewModelProvider).put("com.example.ayun.workbee.ui.search.viewmodel.TopicSearchResultViewModel", topicSearchResultViewModelProvider).put("com.example.ayun.workbee.ui.search.TopicSearchViewModel", topicSearchViewModelProvider).put("com.example.ayun.workbee.ui.live.user.UserCardViewModel", userCardViewModelProvider).put("com.example.ayun.workbee.ui.user.UserViewModel", userViewModelProvider).put("com.example.ayun.workbee.ui.user.certification.VerifiedViewModel", verifiedViewModelProvider).put("com.example.ayun.workbee.ui.user.certification.VeteranVerifiedViewModel", veteranVerifiedViewModelProvider).put("com.example.ayun.workbee.ui.user.pool.withdraw.WithdrawViewModel", withdrawViewModelProvider).build();
    }

    /**
     * No ViewModel in this graph takes assisted arguments, so an empty immutable map is returned
     * and no assisted lookup can succeed.
     */
    @Override
    public Map getHiltViewModelAssistedMap() {
      return Collections.emptyMap();
    }

    /**
     * Returns the same instance as this; provided so callers can reach the concrete
     * ViewModelCImpl.
     */
    public ViewModelCImpl viewModelCImplSelf() {
      return viewModelCImpl;
    }

    /**
     * One class serves every binding of this component: the int id picks which object get()
     * builds. Dependencies are read through the three stored component references at call time,
     * not when the provider is constructed.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final AppComponentImpl appComponent;

      public final ActivityRetainedCImpl activityRetainedComponent;

      public final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; meaningful values are 0 to 94, and anything else makes get() throw
       * AssertionError.
       */
      public final int id;

      public SwitchingProvider(AppComponentImpl appComponent,
          ActivityRetainedCImpl activityRetainedComponent, ViewModelCImpl viewModelCImpl,
          int id) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Each call re-runs the constructor for its id, so caching happens only where the field
       * holding this provider was wrapped in DoubleCheck. The cast to T is unchecked and depends
       * on the id matching the provider's declared use.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // A fresh AgentRepository per ViewModel, so two AgentViewModels never share a repository
          // object, though both wrap the same cached LiveRoomService.
          case 0: // com.example.ayun.workbee.ui.user.agent.AgentViewModel 
          return (T) new AgentViewModel(viewModelCImpl.agentRepository());

          // Its only dependency is the cached RecommendRepository, so every AllGroupListViewModel
          // works against the same repository instance.
          case 1: // com.example.ayun.workbee.ui.share.AllGroupListViewModel 
          return (T) new AllGroupListViewModel(appComponent.recommendRepositoryProvider.get());

          // No dependencies; each get() returns a new AppViewModel.
          case 2: // com.example.ayun.workbee.ui.AppViewModel 
          return (T) new AppViewModel();

          // Receives this component's SavedStateHandle and the cached GroupRepository; the handle
          // is the same object any other ViewModel built by this component would receive.
          case 3: // com.example.ayun.workbee.ui.user.agent.black.BlackListViewModel 
          return (T) new BlackListViewModel(viewModelCImpl.savedStateHandle, appComponent.groupRepositoryProvider.get());

          // Same construction path as case 0: a new AgentRepository for each BlockWordsViewModel.
          case 4: // com.example.ayun.workbee.ui.user.agent.block.BlockWordsViewModel 
          return (T) new BlockWordsViewModel(viewModelCImpl.agentRepository());

          // Both repositories are new per call, but both wrap the one cached ApiService and
          // PreferenceStorage, so they share connection and storage state.
          case 5: // com.example.ayun.workbee.ui.group.BuyGroupTimesViewModel 
          return (T) new BuyGroupTimesViewModel(viewModelCImpl.orderRepository(), appComponent.userRepository());

          // userRepository() on the app component is unscoped, so each CollectedViewModel holds
          // its own UserRepository.
          case 6: // com.example.ayun.workbee.ui.user.related.CollectedViewModel 
          return (T) new CollectedViewModel(appComponent.userRepository());

          // ConfigRepository is an app-wide singleton, so config changes it caches are visible to
          // every ViewModel that takes it: ids 7, 20, 23, 32, 49, 62, 71, 77, 85 and 87.
          case 7: // com.example.ayun.workbee.ui.user.about.CompanyInfoViewModel 
          return (T) new CompanyInfoViewModel(appComponent.configRepositoryProvider.get());

          // A new UserRepository paired with the app-wide FileRepository; ids 92 and 93 use the
          // same pair.
          case 8: // com.example.ayun.workbee.ui.user.certification.EnterpriseViewModel 
          return (T) new EnterpriseViewModel(appComponent.userRepository(), appComponent.fileRepositoryProvider.get());

          // The handle comes first and the repository second, matching the constructor order;
          // FeedbackRepository is new for each ViewModel.
          case 9: // com.example.ayun.workbee.ui.user.feedback.FeedbackDetailViewModel 
          return (T) new FeedbackDetailViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.feedbackRepository());

          case 10: // com.example.ayun.workbee.ui.user.homepage.FeedbackStationViewModel 
          return (T) new FeedbackStationViewModel(viewModelCImpl.feedbackRepository());

          case 11: // com.example.ayun.workbee.ui.user.feedback.FeedbackViewModel 
          return (T) new FeedbackViewModel(viewModelCImpl.feedbackRepository(), appComponent.fileRepositoryProvider.get());

          // The ViewModel class lives under the data package, and its map key in
          // getHiltViewModelMap uses that package path.
          case 12: // com.example.ayun.workbee.data.FileUploadViewModel 
          return (T) new FileUploadViewModel(appComponent.fileRepositoryProvider.get());

          case 13: // com.example.ayun.workbee.ui.user.service.training.FunctionalTrainingViewModel 
          return (T) new FunctionalTrainingViewModel(viewModelCImpl.serviceRepository());

          // Mixes a cached GroupRepository with a new PayRepository from the ViewModel component.
          case 14: // com.example.ayun.workbee.ui.group.GroupDetailViewModel 
          return (T) new GroupDetailViewModel(appComponent.groupRepositoryProvider.get(), viewModelCImpl.payRepository());

          case 15: // com.example.ayun.workbee.ui.user.agent.group.GroupManagerViewModel 
          return (T) new GroupManagerViewModel(viewModelCImpl.agentRepository());

          case 16: // com.example.ayun.workbee.ui.group.GroupMemberViewModel 
          return (T) new GroupMemberViewModel(appComponent.groupRepositoryProvider.get());

          case 17: // com.example.ayun.workbee.ui.group.GroupQrCodeViewModel 
          return (T) new GroupQrCodeViewModel(viewModelCImpl.shareRepository());

          case 18: // com.example.ayun.workbee.ui.search.viewmodel.GroupSearchResultViewModel 
          return (T) new GroupSearchResultViewModel(appComponent.groupRepositoryProvider.get());

          case 19: // com.example.ayun.workbee.ui.group.GroupViewModel 
          return (T) new GroupViewModel(appComponent.groupRepositoryProvider.get(), appComponent.userRepository());

          case 20: // com.example.ayun.workbee.ui.home.HomeFilterViewModel 
          return (T) new HomeFilterViewModel(appComponent.configRepositoryProvider.get());

          // No dependencies, like ids 2 and 53.
          case 21: // com.example.ayun.workbee.ui.home.HomeViewModel 
          return (T) new HomeViewModel();

          case 22: // com.example.ayun.workbee.ui.user.homepage.HomepagePublishViewModel 
          return (T) new HomepagePublishViewModel(appComponent.userRepository(), appComponent.recommendRepositoryProvider.get());

          // The CallPhoneUseCase comes from the DoubleCheck provider, so if this component
          // resolves it again for another consumer, both get the same object. The cast is needed
          // because the field is a raw Provider.
          case 23: // com.example.ayun.workbee.ui.user.homepage.HomepageViewModel 
          return (T) new HomepageViewModel(appComponent.userRepository(), appComponent.configRepositoryProvider.get(), (CallPhoneUseCase) viewModelCImpl.callPhoneUseCaseProvider.get());

          // The module method receives the cached RecommendRepository, a new UserRepository and a
          // new PayRepository. The DoubleCheck wrapper means this case runs at most once per
          // ViewModelCImpl.
          case 24: // com.example.ayun.workbee.domain.usecase.CallPhoneUseCase 
          return (T) UserDomainModule_ProvideCallPhoneUseCaseFactory.provideCallPhoneUseCase(appComponent.recommendRepositoryProvider.get(), appComponent.userRepository(), viewModelCImpl.payRepository());

          // Reads its arguments through the handle shared by this component and gets a fresh
          // IncomeRepository.
          case 25: // com.example.ayun.workbee.ui.user.pool.honey.HoneyDetailViewModel 
          return (T) new HoneyDetailViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.incomeRepository());

          // RefreshListUseCase is constructed inline with no dependencies, so each
          // HoneyPoolRecordViewModel (and PointsViewModel, id 68) has a private instance.
          case 26: // com.example.ayun.workbee.ui.user.pool.honey.HoneyPoolRecordViewModel 
          return (T) new HoneyPoolRecordViewModel(viewModelCImpl.incomeRepository(), new RefreshListUseCase<>());

          // Takes two new repositories, income and order, over the same cached ApiService.
          case 27: // com.example.ayun.workbee.ui.user.pool.honey.HoneyPoolViewModel 
          return (T) new HoneyPoolViewModel(viewModelCImpl.incomeRepository(), viewModelCImpl.orderRepository());

          case 28: // com.example.ayun.workbee.ui.live.recharge.HoneyRechargeViewModel 
          return (T) new HoneyRechargeViewModel(viewModelCImpl.orderRepository());

          // Ids 29 and 30 both read from the one cached RecommendRepository.
          case 29: // com.example.ayun.workbee.ui.information.InformationListViewModel 
          return (T) new InformationListViewModel(appComponent.recommendRepositoryProvider.get());

          case 30: // com.example.ayun.workbee.ui.information.InformationViewModel 
          return (T) new InformationViewModel(appComponent.recommendRepositoryProvider.get());

          case 31: // com.example.ayun.workbee.ui.user.invite.InviteViewModel 
          return (T) new InviteViewModel(viewModelCImpl.shareRepository());

          // Receives, in order: the cached RecommendRepository, a new UserRepository, a new
          // ShareRepository, the scoped CallPhoneUseCase, a ShareUseCase with its own second
          // ShareRepository, the cached ConfigRepository, and finally the handle.
          case 32: // com.example.ayun.workbee.ui.publish.detail.JobDetailViewModel 
          return (T) new JobDetailViewModel(appComponent.recommendRepositoryProvider.get(), appComponent.userRepository(), viewModelCImpl.shareRepository(), (CallPhoneUseCase) viewModelCImpl.callPhoneUseCaseProvider.get(), viewModelCImpl.shareUseCase(), appComponent.configRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 33: // com.example.ayun.workbee.ui.home.job.JobWallListViewModel 
          return (T) new JobWallListViewModel(appComponent.recommendRepositoryProvider.get(), appComponent.userRepository());

          case 34: // com.example.ayun.workbee.ui.user.service.legal.LegalAdviceViewModel 
          return (T) new LegalAdviceViewModel(viewModelCImpl.serviceRepository());

          case 35: // com.example.ayun.workbee.ui.user.agent.live.LiveDataListViewModel 
          return (T) new LiveDataListViewModel(viewModelCImpl.agentRepository());

          // Like id 35 it uses a new AgentRepository, but it also receives the component's
          // SavedStateHandle as the first argument.
          case 36: // com.example.ayun.workbee.ui.user.agent.live.LiveDataViewModel 
          return (T) new LiveDataViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.agentRepository());

          // A new LiveRoomDataRepository and a new IncomeRepository, so the bottom panel's room
          // data object is separate from the one held by LiveRoomViewModel (id 41).
          case 37: // com.example.ayun.workbee.ui.live.LiveRoomBottomViewModel 
          return (T) new LiveRoomBottomViewModel(viewModelCImpl.liveRoomDataRepository(), viewModelCImpl.incomeRepository());

          // Pairs room data with a push repository built on the application Context; both are new
          // per ViewModel.
          case 38: // com.example.ayun.workbee.ui.live.preview.LiveRoomPreviewViewModel 
          return (T) new LiveRoomPreviewViewModel(viewModelCImpl.liveRoomDataRepository(), viewModelCImpl.liveRoomPushRepository());

          // Gets the scoped FilterOutCity from id 40, a new LiveRoomDataRepository and a new
          // ShareRoomUseCase.
          case 39: // com.example.ayun.workbee.ui.live.LiveRoomTopViewModel 
          return (T) new LiveRoomTopViewModel(viewModelCImpl.liveRoomDataRepository(), (FilterOutCity) viewModelCImpl.filterOutCityUseCaseProvider.get(), viewModelCImpl.shareRoomUseCase());

          // The module method takes no arguments; DoubleCheck on its provider keeps one result per
          // ViewModelCImpl.
          case 40: // com.example.ayun.workbee.domain.usecase.FilterOutCity 
          return (T) LiveRoomDomainModule_ProvideFilterOutCityUseCaseFactory.provideFilterOutCityUseCase();

          // Resolving this ViewModel can construct up to three LiveRoomDataRepository objects: one
          // passed directly, and one each inside RoomOperatorUseCase (43) and MaskedWordUseCase
          // (44) if those are not yet cached in this component. The three use cases come from
          // DoubleCheck providers, and the rest are a mix of new and app-wide objects.
          case 41: // com.example.ayun.workbee.ui.live.LiveRoomViewModel 
          return (T) new LiveRoomViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.liveRoomDataRepository(), appComponent.userRepository(), viewModelCImpl.liveRoomPushRepository(), viewModelCImpl.liveRoomMessageRepository(), appComponent.groupRepositoryProvider.get(), (MixedLiveStream) viewModelCImpl.mixedLiveStreamUseCaseProvider.get(), (RoomOperatorUseCase) viewModelCImpl.roomOperatorUseCaseProvider.get(), (MaskedWordUseCase) viewModelCImpl.maskedWordUseCaseProvider.get());

          // No dependencies are passed to the module method; the result is cached per
          // ViewModelCImpl.
          case 42: // com.example.ayun.workbee.domain.usecase.MixedLiveStream 
          return (T) LiveRoomDomainModule_ProvideMixedLiveStreamUseCaseFactory.provideMixedLiveStreamUseCase();

          // The module method gets a fresh LiveRoomDataRepository; because the provider is
          // DoubleCheck-wrapped, that repository lives as long as the cached use case.
          case 43: // com.example.ayun.workbee.domain.usecase.RoomOperatorUseCase 
          return (T) LiveRoomDomainModule_ProvideRoomOperatorUseCaseFactory.provideRoomOperatorUseCase(viewModelCImpl.liveRoomDataRepository());

          // Builds a MaskedWordDownloadRepository, a new WordFilter and a LiveRoomDataRepository.
          // The WordFilter is new, but it is built from the app-wide cached WordContext.
          case 44: // com.example.ayun.workbee.domain.usecase.MaskedWordUseCase 
          return (T) LiveRoomDomainModule_ProvideMaskedWordUseCaseFactory.provideMaskedWordUseCase(viewModelCImpl.maskedWordDownloadRepository(), appComponent.wordFilter(), viewModelCImpl.liveRoomDataRepository());

          // Ids 45 and 46 take the same dependency shape: a new LocationRepository over the cached
          // ApiService and RegionsDao.
          case 45: // com.example.ayun.workbee.ui.search.viewmodel.LocationSearchViewModel 
          return (T) new LocationSearchViewModel(viewModelCImpl.locationRepository());

          case 46: // com.example.ayun.workbee.ui.location.LocationViewModel 
          return (T) new LocationViewModel(viewModelCImpl.locationRepository());

          // loginRepository() and userRepository() are both unscoped, so each LoginViewModel gets
          // a private pair.
          case 47: // com.example.ayun.workbee.ui.login.LoginViewModel 
          return (T) new LoginViewModel(appComponent.loginRepository(), appComponent.userRepository());

          case 48: // com.example.ayun.workbee.ui.user.setting.LogoutAccountViewModel 
          return (T) new LogoutAccountViewModel(appComponent.loginRepository());

          // Assembles the widest set of dependencies in the file. UserRepository, LoginRepository,
          // PermissionRepository, LiveRoomDataRepository and MaskedWordDownloadRepository are new
          // per call. Config, Recommend and Push repositories are app-wide, and RegisterImListener
          // comes from the DoubleCheck provider (id 50).
          case 49: // com.example.ayun.workbee.MainViewModel 
          return (T) new MainViewModel(appComponent.userRepository(), appComponent.loginRepository(), appComponent.configRepositoryProvider.get(), appComponent.recommendRepositoryProvider.get(), appComponent.permissionRepository(), appComponent.pushRepositoryProvider.get(), viewModelCImpl.liveRoomDataRepository(), (RegisterImListener) viewModelCImpl.registerImListenerUseCaseProvider.get(), viewModelCImpl.maskedWordDownloadRepository());

          // Only the cached PreferenceStorage is passed to the module method, and DoubleCheck
          // keeps one result per ViewModelCImpl.
          case 50: // com.example.ayun.workbee.domain.usecase.RegisterImListener 
          return (T) UserDomainModule_ProvideRegisterImListenerUseCaseFactory.provideRegisterImListenerUseCase(appComponent.preferenceStorageProvider.get());

          case 51: // com.example.ayun.workbee.ui.message.MessageChildViewModel 
          return (T) new MessageChildViewModel(viewModelCImpl.messageRepository());

          case 52: // com.example.ayun.workbee.ui.message.MessageDetailViewModel 
          return (T) new MessageDetailViewModel(appComponent.groupRepositoryProvider.get());

          // No dependencies; each get() returns a new MessageViewModel.
          case 53: // com.example.ayun.workbee.ui.message.MessageViewModel 
          return (T) new MessageViewModel();

          case 54: // com.example.ayun.workbee.ui.user.related.MineRelatedViewModel 
          return (T) new MineRelatedViewModel(appComponent.userRepository(), appComponent.groupRepositoryProvider.get());

          case 55: // com.example.ayun.workbee.ui.pay.MobilePaySuccessViewModel 
          return (T) new MobilePaySuccessViewModel(appComponent.recommendRepositoryProvider.get());

          case 56: // com.example.ayun.workbee.ui.user.homepage.MyApplyViewModel 
          return (T) new MyApplyViewModel(appComponent.recommendRepositoryProvider.get(), (CallPhoneUseCase) viewModelCImpl.callPhoneUseCaseProvider.get());

          case 57: // com.example.ayun.workbee.ui.user.agent.earnings.MyEarningsViewModel 
          return (T) new MyEarningsViewModel(viewModelCImpl.incomeRepository());

          case 58: // com.example.ayun.workbee.ui.user.homepage.MyPublishViewModel 
          return (T) new MyPublishViewModel(appComponent.userRepository());

          case 59: // com.example.ayun.workbee.ui.publish.NewOtherPublishDetailViewModel 
          return (T) new NewOtherPublishDetailViewModel(appComponent.recommendRepositoryProvider.get());

          case 60: // com.example.ayun.workbee.ui.publish.NewOtherPublishViewModel 
          return (T) new NewOtherPublishViewModel(appComponent.recommendRepositoryProvider.get(), appComponent.userRepository());

          // Receives seven arguments. Its direct UserRepository differs from the one inside
          // ConvertPrecisePhotoUseCase, PayHoneyUseCase wraps its own PayRepository,
          // SubmitPublishUseCase its own StationRepository, and UploadFileUseCase shares the
          // app-wide FileRepository.
          case 61: // com.example.ayun.workbee.ui.publish.NewPublishViewModel 
          return (T) new NewPublishViewModel(viewModelCImpl.savedStateHandle, appComponent.recommendRepositoryProvider.get(), appComponent.userRepository(), viewModelCImpl.uploadFileUseCase(), viewModelCImpl.payHoneyUseCase(), viewModelCImpl.convertPrecisePhotoUseCase(), viewModelCImpl.submitPublishUseCase());

          // getPublishListUseCase() builds its own StationRepository, so this ViewModel's list
          // loading does not share a repository object with PublishListViewModel (id 72).
          case 62: // com.example.ayun.workbee.ui.recommend.videmodel.NewRecommendViewModel 
          return (T) new NewRecommendViewModel(appComponent.userRepository(), appComponent.configRepositoryProvider.get(), viewModelCImpl.getPublishListUseCase());

          case 63: // com.example.ayun.workbee.ui.publish.detail.NewsDetailViewModel 
          return (T) new NewsDetailViewModel(appComponent.recommendRepositoryProvider.get());

          case 64: // com.example.ayun.workbee.ui.user.bill.OrderBillViewModel 
          return (T) new OrderBillViewModel(viewModelCImpl.payRepository());

          case 65: // com.example.ayun.workbee.ui.pay.PayViewModel 
          return (T) new PayViewModel(viewModelCImpl.orderRepository(), appComponent.userRepository());

          case 66: // com.example.ayun.workbee.ui.setting.permission.PermissionManifestViewModel 
          return (T) new PermissionManifestViewModel(appComponent.permissionRepository());

          case 67: // com.example.ayun.workbee.ui.user.points.PointsDetailViewModel 
          return (T) new PointsDetailViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.incomeRepository());

          // Same shape as id 26: a fresh IncomeRepository and a private RefreshListUseCase.
          case 68: // com.example.ayun.workbee.ui.user.points.PointsViewModel 
          return (T) new PointsViewModel(viewModelCImpl.incomeRepository(), new RefreshListUseCase<>());

          // Handle first, then a new UserRepository, StationRepository and LocationRepository, all
          // sharing the cached ApiService.
          case 69: // com.example.ayun.workbee.ui.publish.PosterSelectStreetViewModel 
          return (T) new PosterSelectStreetViewModel(viewModelCImpl.savedStateHandle, appComponent.userRepository(), viewModelCImpl.stationRepository(), viewModelCImpl.locationRepository());

          case 70: // com.example.ayun.workbee.ui.publish.station.PublishCostViewModel 
          return (T) new PublishCostViewModel(viewModelCImpl.stationRepository(), viewModelCImpl.payRepository());

          // The argument list matches id 32 minus the ShareUseCase and the handle; the
          // CallPhoneUseCase is the scoped instance.
          case 71: // com.example.ayun.workbee.ui.publish.detail.PublishDetailViewModel 
          return (T) new PublishDetailViewModel(appComponent.recommendRepositoryProvider.get(), appComponent.userRepository(), viewModelCImpl.shareRepository(), (CallPhoneUseCase) viewModelCImpl.callPhoneUseCaseProvider.get(), appComponent.configRepositoryProvider.get());

          // The RecommendRepository is shared app-wide, while the UserRepository and the
          // GetPublishListUseCase's StationRepository are new for this ViewModel.
          case 72: // com.example.ayun.workbee.ui.home.viewmodel.PublishListViewModel 
          return (T) new PublishListViewModel(appComponent.recommendRepositoryProvider.get(), appComponent.userRepository(), viewModelCImpl.getPublishListUseCase());

          case 73: // com.example.ayun.workbee.ui.publish.preview.PublishPreviewViewModel 
          return (T) new PublishPreviewViewModel(appComponent.recommendRepositoryProvider.get());

          case 74: // com.example.ayun.workbee.ui.publish.PublishSelectBottomViewModel 
          return (T) new PublishSelectBottomViewModel(appComponent.userRepository());

          case 75: // com.example.ayun.workbee.ui.home.station.PublishStationListViewModel 
          return (T) new PublishStationListViewModel(viewModelCImpl.stationRepository());

          case 76: // com.example.ayun.workbee.ui.publish.station.PublishStationViewModel 
          return (T) new PublishStationViewModel(viewModelCImpl.stationRepository());

          case 77: // com.example.ayun.workbee.ui.publish.PublishViewModel 
          return (T) new PublishViewModel(appComponent.recommendRepositoryProvider.get(), viewModelCImpl.payRepository(), appComponent.configRepositoryProvider.get());

          // Receives the scoped CallPhoneUseCase, the same object used by ids 23, 32, 56, 71 and
          // 90 within this component.
          case 78: // com.example.ayun.workbee.ui.home.RecommendViewModel 
          return (T) new RecommendViewModel(appComponent.recommendRepositoryProvider.get(), appComponent.userRepository(), (CallPhoneUseCase) viewModelCImpl.callPhoneUseCaseProvider.get());

          // Two new repositories over the cached ApiService: ShareRepository and
          // OrganizationRepository.
          case 79: // com.example.ayun.workbee.ui.scan.ScanCodeViewModel 
          return (T) new ScanCodeViewModel(viewModelCImpl.shareRepository(), viewModelCImpl.organizationRepository());

          case 80: // com.example.ayun.workbee.ui.search.viewmodel.SearchGroupViewModel 
          return (T) new SearchGroupViewModel(appComponent.groupRepositoryProvider.get());

          case 81: // com.example.ayun.workbee.ui.search.viewmodel.SearchResultViewModel 
          return (T) new SearchResultViewModel(viewModelCImpl.locationRepository());

          case 82: // com.example.ayun.workbee.ui.user.service.ServiceViewModel 
          return (T) new ServiceViewModel(appComponent.userRepository());

          // Its only dependency is the app-wide PushRepository, which is also given to
          // MainViewModel (id 49).
          case 83: // com.example.ayun.workbee.ui.setting.SettingViewModel 
          return (T) new SettingViewModel(appComponent.pushRepositoryProvider.get());

          case 84: // com.example.ayun.workbee.ui.share.ShareGroupListViewModel 
          return (T) new ShareGroupListViewModel(appComponent.recommendRepositoryProvider.get());

          // Takes only the app-wide ConfigRepository.
          case 85: // com.example.ayun.workbee.ui.SplashViewModel 
          return (T) new SplashViewModel(appComponent.configRepositoryProvider.get());

          case 86: // com.example.ayun.workbee.ui.home.station.StationDetailViewModel 
          return (T) new StationDetailViewModel(viewModelCImpl.stationRepository());

          case 87: // com.example.ayun.workbee.ui.home.station.StationViewModel 
          return (T) new StationViewModel(viewModelCImpl.stationRepository(), appComponent.configRepositoryProvider.get());

          case 88: // com.example.ayun.workbee.ui.search.viewmodel.TopicSearchResultViewModel 
          return (T) new TopicSearchResultViewModel(appComponent.userRepository(), viewModelCImpl.stationRepository());

          // RecommendRepository is cached, SearchTopicsUseCase wraps that same instance, and
          // SaveSearchWorkTypeUseCase brings a new SharedPreferenceStorage.
          case 89: // com.example.ayun.workbee.ui.search.TopicSearchViewModel 
          return (T) new TopicSearchViewModel(appComponent.recommendRepositoryProvider.get(), viewModelCImpl.searchTopicsUseCase(), viewModelCImpl.saveSearchWorkTypeUseCase());

          // The handle is the last argument here, unlike most handle-taking ViewModels, which take
          // it first.
          case 90: // com.example.ayun.workbee.ui.live.user.UserCardViewModel 
          return (T) new UserCardViewModel(appComponent.userRepository(), appComponent.groupRepositoryProvider.get(), (CallPhoneUseCase) viewModelCImpl.callPhoneUseCaseProvider.get(), viewModelCImpl.savedStateHandle);

          case 91: // com.example.ayun.workbee.ui.user.UserViewModel 
          return (T) new UserViewModel(appComponent.userRepository(), appComponent.loginRepository());

          case 92: // com.example.ayun.workbee.ui.user.certification.VerifiedViewModel 
          return (T) new VerifiedViewModel(appComponent.userRepository(), appComponent.fileRepositoryProvider.get());

          case 93: // com.example.ayun.workbee.ui.user.certification.VeteranVerifiedViewModel 
          return (T) new VeteranVerifiedViewModel(appComponent.userRepository(), appComponent.fileRepositoryProvider.get());

          // The last valid id; initialize assigns none above 94.
          case 94: // com.example.ayun.workbee.ui.user.pool.withdraw.WithdrawViewModel 
          return (T) new WithdrawViewModel(viewModelCImpl.orderRepository());

          // Reached only for an id with no case. It fails at once with AssertionError carrying the
          // id rather than returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Serves one Activity: injects the few activities that have members, creates fragment and
   * ViewModel component builders, and supplies Hilt's ViewModel factory.
   */
  public static final class ActivityCImpl extends UiContractsBase {
    public final AppComponentImpl appComponent;

    public final ActivityRetainedCImpl activityRetainedComponent;

    public final ActivityCImpl activityCImpl = this;

    public ActivityCImpl(AppComponentImpl appComponent,
        ActivityRetainedCImpl activityRetainedComponent, Activity activityParam) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * Each call creates a new builder sharing this activity component, so fragments inside one
     * activity reuse its parents.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(appComponent, activityRetainedComponent, activityCImpl);
    }

    /**
     * The builder is tied to the retained component, not to this activity, so ViewModels survive
     * this ActivityCImpl and cannot receive activity-scoped objects.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(appComponent, activityRetainedComponent);
    }

    /**
     * Builds a new set on every call from the per-class key helpers; Hilt's factory uses it to
     * decide which ViewModel classes it should construct through this graph.
     */
    @Override
    public Set getViewModelKeys() {
      return SetBuilder.newSetBuilder(89).add(AgentViewModelKey.getViewModelKey()).add(AllGroupListViewModelKey.getViewModelKey()).add(AppViewModelKey.resolveClassName()).add(BlackListViewModelKey.getViewModelKey()).add(BlockWordsViewModelKey.getViewModelKey()).add(BuyGroupTimesViewModelKeys.getViewModelKey()).add(CollectedViewModelKeyProvider.getViewModelKey()).add(CompanyInfoViewModelKeys.getViewModelKey()).add(EnterpriseViewModelKey.getViewModelKey()).add(FeedbackDetailViewModelKey.getViewModelKey()).add(FeedbackStationViewModelKey.getKey()).add(FeedbackViewModelKey.getViewModelKey()).add(FileUploadViewModelResolver.resolveViewModelName()).add(FunctionalTrainingViewModelKey.getKey()).add(GroupDetailViewModelKeys.getViewModelKey()).add(GroupManagerViewModelKey.getViewModelKey()).add(GroupMemberViewModelKeys.getViewModelKey()).add(GroupQrCodeViewModelKeys.getViewModelKey()).add(GroupSearchResultViewModelResolver.resolveClassName()).add(GroupViewModelKeys.getViewModelKey()).add(HomeFilterViewModelKey.key()).add(HomeViewModelKey.key()).add(HomepagePublishViewModelKey.getKey()).add(HomepageViewModelKey.getKey()).add(HoneyDetailViewModelKey.getViewModelKey()).add(HoneyPoolRecordViewModelKey.getViewModelKey()).add(HoneyPoolViewModelKey.getViewModelKey()).add(HoneyRechargeViewModelBinding.viewModelClassName()).add(InformationListViewModelResolver.resolveInformationListViewModel()).add(InformationViewModelResolver.resolveInformationViewModel()).add(InviteViewModelKey.getViewModelKey()).add(JobDetailViewModelKey.getViewModelKey()).add(JobWallListViewModelKey.getKey()).add(LegalAdviceViewModelKey.getKey()).add(LiveDataListViewModelKey.getViewModelKey()).add(LiveDataViewModelKey.getViewModelKey()).add(LiveRoomBottomViewModelBinding.viewModelClassName()).add(LiveRoomPreviewViewModelBinding.viewModelClassName()).add(LiveRoomTopViewModelBinding.viewModelClassName()).add(LiveRoomViewModelBinding.viewModelClassName()).add(LocationSearchViewModelResolver.resolveClassName()).add(LocationViewModelKey.getViewModelKey()).add(LoginViewModelKey.getViewModelKey()).add(LogoutAccountViewModelKey.getKey()).add(MainViewModelProvider.getMainViewModel()).add(MessageChildViewModelRegistry.provideClassName()).add(MessageDetailViewModelRegistry.provideClassName()).add(MessageViewModelRegistry.provideClassName()).add(MineRelatedViewModelKeyProvider.getViewModelKey()).add(MobilePaySuccessViewModelRegistry.provideClassName()).add(HomepageViewModelSupport.getViewModelKey()).add(MyEarningsViewModelKey.getViewModelKey()).add(MyPublishViewModelKey.getKey()).add(NewOtherPublishDetailViewModelKey.resolveClassName()).add(NewOtherPublishViewModelKey.resolveClassName()).add(NewPublishViewModelKey.resolveClassName()).add(NewRecommendViewModelBinding.getClassName()).add(NewsDetailViewModelKey.getViewModelKey()).add(OrderBillViewModelKey.getViewModelKey()).add(PayViewModelRegistry.provideClassName()).add(PermissionManifestViewModelResolver.resolveClassName()).add(PointsDetailViewModelKey.getViewModelKey()).add(PointsViewModelKey.getViewModelKey()).add(PosterSelectStreetViewModelKey.resolveClassName()).add(PublishCostViewModelBinding.getClassName()).add(PublishDetailViewModelKey.getViewModelKey()).add(PublishListViewModelResolver.resolvePublishListViewModel()).add(PublishPreviewViewModelKey.getViewModelKey()).add(PublishSelectBottomViewModelKey.resolveClassName()).add(PublishStationListViewModelKey.getKey()).add(PublishStationViewModelBinding.getClassName()).add(PublishViewModelKey.resolveClassName()).add(RecommendViewModelKey.key()).add(ScanCodeViewModelBinding.getClassName()).add(SearchGroupViewModelResolver.resolveClassName()).add(SearchResultViewModelResolver.resolveClassName()).add(ServiceViewModelKeyProvider.getViewModelKey()).add(SettingViewModelResolver.resolveClassName()).add(ShareGroupListViewModelKey.getViewModelKey()).add(SplashViewModelKey.resolveClassName()).add(StationDetailViewModelKey.getKey()).add(StationViewModelKey.getKey()).add(TopicSearchResultViewModelResolver.resolveClassName()).add(TopicSearchViewModelKey.getKey()).add(UserCardViewModelKey.getViewModelKey()).add(UserViewModelKeys.getViewModelKey()).add(VerifiedViewModelKey.getViewModelKey()).add(VeteranVerifiedViewModelKey.getViewModelKey()).add(WithdrawViewModelKey.getViewModelKey()).build();
    }

    /**
     * Recomputes the key set and creates a new ViewModelCBuilder on each call. Each ViewModel
     * component the factory builds is therefore separate, including its DoubleCheck use-case
     * caches.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(appComponent, activityRetainedComponent));
    }

    /**
     * An empty body: nothing is set on a MainActivity by this component, and the same holds for
     * every other empty inject method in this class.
     */
    @Override
    public void inject(MainActivity mainActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public void injectSimpleMainActivity(SimpleMainActivity simpleMainActivity) {
    }

    /**
     * Delegates to the helper below, which sets the app-wide ConfigRepository on the activity.
     */
    @Override
    public void injectBasicModelKnowActivity(BasicModelKnowActivity basicModelKnowActivity) {
      injectBasicModelKnowActivity2(basicModelKnowActivity);
    }

    @Override
    public void injectActivity(LoginActivity loginActivity) {
    }

    @Override
    public void inject(GroupDetailActivity groupDetailActivity) {
    }

    @Override
    public void injectUserInfoActivity(UserInfoActivity userInfoActivity) {
    }

    @Override
    public void injectMessageActivity(MessageActivity messageActivity) {
    }

    @Override
    public void inject(FeedbackListActivity feedbackListActivity) {
    }

    @Override
    public void injectCollectedActivity(CollectedActivity collectedActivity) {
    }

    @Override
    public void injectShareSearchGroupListActivity(ShareSearchGroupListActivity shareSearchGroupListActivity) {
    }

    @Override
    public void injectWorkersPolicyActivity(WorkersPolicyActivity workersPolicyActivity) {
    }

    @Override
    public void injectInformationListActivity(InformationListActivity informationListActivity) {
    }

    @Override
    public void injectWorkersHelpActivity(WorkersHelpActivity workersHelpActivity) {
    }

    /**
     * Delegates so that the app-wide PreferenceStorage is set on the activity instance.
     */
    @Override
    public void injectPublishPreviewActivity(PublishPreviewActivity publishPreviewActivity) {
      injectPublishPreviewActivity2(publishPreviewActivity);
    }

    @Override
    public void injectMyInviteUser(MyInviteUserActivity myInviteUserActivity) {
    }

    @Override
    public void injectMobilePaySuccessActivity(MobilePaySuccessActivity mobilePaySuccessActivity) {
    }

    @Override
    public void injectUserActivity(UserActivity userActivity) {
    }

    @Override
    public void injectPosterSelectStreetActivity(PosterSelectStreetActivity posterSelectStreetActivity) {
    }

    @Override
    public void injectTopicSearchResultActivity(TopicSearchResultActivity topicSearchResultActivity) {
    }

    @Override
    public void injectTopicSearchActivity(TopicSearchActivity topicSearchActivity) {
    }

    @Override
    public void injectStationListActivity(StationListActivity stationListActivity) {
    }

    @Override
    public void injectPublishDetailActivity(PublishDetailActivity publishDetailActivity) {
    }

    @Override
    public void injectPublishStationListActivity(PublishStationListActivity publishStationListActivity) {
    }

    @Override
    public void injectGroupSearchActivity(GroupSearchActivity groupSearchActivity) {
    }

    @Override
    public void inject(AgencyCenterActivity agencyCenterActivity) {
    }

    @Override
    public void injectHomePageActivity(HomePageActivity homePageActivity) {
    }

    @Override
    public void injectFinancialActivity(FinancialActivity financialActivity) {
    }

    @Override
    public void injectMyParticipate(MyParticipateActivity myParticipateActivity) {
    }

    @Override
    public void injectHoneyPoolActivity(HoneyPoolActivity honeyPoolActivity) {
    }

    @Override
    public void injectSettingActivity(SettingActivity settingActivity) {
    }

    @Override
    public void injectLegalAdviceActivity(LegalAdviceActivity legalAdviceActivity) {
    }

    @Override
    public void inject(LiveRoomActivity liveRoomActivity) {
    }

    @Override
    public void injectAllGroupListActivity(AllGroupListActivity allGroupListActivity) {
    }

    @Override
    public void injectNewsDetailActivity(NewsDetailActivity newsDetailActivity) {
    }

    @Override
    public void injectInformationDetailActivity(InformationDetailActivity informationDetailActivity) {
    }

    @Override
    public void injectMineRelatedActivity(MineRelatedActivity mineRelatedActivity) {
    }

    @Override
    public void injectApplyEnterpriseActivity(ApplyInformationForEnterpriseActivity applyInformationForEnterpriseActivity) {
    }

    @Override
    public void inject(LiveDataActivity liveDataActivity) {
    }

    @Override
    public void injectApplyJobSeekerActivity(ApplyInformationForJobSeekerActivity applyInformationForJobSeekerActivity) {
    }

    @Override
    public void inject(LiveRoomPreviewActivity liveRoomPreviewActivity) {
    }

    @Override
    public void inject(OrderBillActivity orderBillActivity) {
    }

    @Override
    public void injectNewOtherPublishDetailActivity(NewOtherPublishDetailActivity newOtherPublishDetailActivity) {
    }

    @Override
    public void injectComplaintActivity(ComplaintActivity complaintActivity) {
    }

    @Override
    public void injectStationDetailActivity(StationDetailActivity stationDetailActivity) {
    }

    @Override
    public void inject(GroupChatActivity groupChatActivity) {
    }

    @Override
    public void injectLocationSearchActivity(LocationSearchActivity locationSearchActivity) {
    }

    @Override
    public void injectPointsCenterActivity(PointsCenterActivity pointsCenterActivity) {
    }

    @Override
    public void inject(HomeFilterActivity homeFilterActivity) {
    }

    @Override
    public void injectFunctionalTrainingActivity(FunctionalTrainingActivity functionalTrainingActivity) {
    }

    @Override
    public void injectMyPublishActivity(MyPublishActivity myPublishActivity) {
    }

    /**
     * Delegates to the helper that sets the app-wide ConfigRepository on the activity.
     */
    @Override
    public void injectCompanyAddressActivity(CompanyAddressActivity companyAddressActivity) {
      injectCompanyAddressActivity2(companyAddressActivity);
    }

    @Override
    public void inject(ScanCodeActivity scanCodeActivity) {
    }

    @Override
    public void injectNewPublishActivity(NewPublishActivity newPublishActivity) {
    }

    @Override
    public void injectJobDetailActivity(JobDetailActivity jobDetailActivity) {
    }

    @Override
    public void injectPublishActivity(PublishActivity publishActivity) {
    }

    @Override
    public void injectInviteActivity(InviteActivity inviteActivity) {
    }

    @Override
    public void inject(PublishStationActivity publishStationActivity) {
    }

    @Override
    public void injectServiceActivity(ServiceActivity serviceActivity) {
    }

    @Override
    public void injectMessageDetailActivity(MessageDetailActivity messageDetailActivity) {
    }

    @Override
    public void injectNewOtherPublishActivity(NewOtherPublishActivity newOtherPublishActivity) {
    }

    @Override
    public void injectAboutUsActivity(AboutUsActivity aboutUsActivity) {
    }

    @Override
    public void injectActivity(LocationActivity locationActivity) {
    }

    @Override
    public void injectFunctionalTrainingDetailActivity(FunctionalTrainingDetailActivity functionalTrainingDetailActivity) {
    }

    @Override
    public void injectWorkersMallActivity(WorkersMallActivity workersMallActivity) {
    }

    /**
     * Passes the singleton ConfigRepository, so this activity observes the same config object as
     * the ViewModels that take it. It returns the same instance it was given.
     */
    public final BasicModelKnowActivity injectBasicModelKnowActivity2(
        BasicModelKnowActivity instance) {
      BasicModelKnowActivityConfigInjector.injectConfigRepository(instance, appComponent.configRepositoryProvider.get());
      return instance;
    }

    /**
     * Sets the app-wide PreferenceStorage through the injector class; the first call builds the
     * storage if nothing has requested it yet.
     */
    public final PublishPreviewActivity injectPublishPreviewActivity2(
        PublishPreviewActivity instance) {
      PublishPreviewActivity_MembersInjector.injectStorage(instance, appComponent.preferenceStorageProvider.get());
      return instance;
    }

    /**
     * Sets the same cached ConfigRepository used by BasicModelKnowActivity and the basic-mode
     * settings fragment.
     */
    public final CompanyAddressActivity injectCompanyAddressActivity2(CompanyAddressActivity instance) {
      CompanyAddressActivityMembersInjector.injectConfigRepository(instance, appComponent.configRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Serves one Fragment. Only BasicModeSettingFragment gets a member set; every other inject
   * method has an empty body. ViewModel creation is delegated to the host activity component.
   */
  public static final class FragmentCImpl extends ScreenContractsBase {
    public final AppComponentImpl appComponent;

    public final ActivityRetainedCImpl activityRetainedComponent;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl = this;

    public FragmentCImpl(AppComponentImpl appComponent,
        ActivityRetainedCImpl activityRetainedComponent, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Returns the activity's factory, so a fragment and its host activity share the same ViewModel
     * key set and retained parent.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * An empty body, as with every other empty inject method in this class: nothing is set on the
     * fragment.
     */
    @Override
    public void inject(HomeFragment homeFragment) {
    }

    @Override
    public void inject(GroupFragment groupFragment) {
    }

    @Override
    public void injectUserFragment(UserFragment userFragment) {
    }

    @Override
    public void injectFragment(LoginPhoneFragment loginPhoneFragment) {
    }

    @Override
    public void injectFragment(LoginFragment loginFragment) {
    }

    @Override
    public void injectSimpleRecommendParentFragment(SimpleRecommendParentFragment simpleRecommendParentFragment) {
    }

    @Override
    public void injectHomepageParticipateFragment(HomepageParticipateFragment homepageParticipateFragment) {
    }

    /**
     * Delegates to the helper that sets the app-wide ConfigRepository.
     */
    @Override
    public void injectBasicModeSettingFragment(BasicModeSettingFragment basicModeSettingFragment) {
      injectBasicModeSettingFragment2(basicModeSettingFragment);
    }

    @Override
    public void injectHomepageInviteFragment(HomepageInviteFragment homepageInviteFragment) {
    }

    @Override
    public void inject(RecommendFragment recommendFragment) {
    }

    @Override
    public void injectPublishStationListFragment(PublishStationListFragment publishStationListFragment) {
    }

    @Override
    public void injectSearchResultFragment(SearchResultFragment searchResultFragment) {
    }

    @Override
    public void inject(GroupDetailFragment groupDetailFragment) {
    }

    @Override
    public void inject(AllGroupMemberFragment allGroupMemberFragment) {
    }

    @Override
    public void injectPublishSelectBottomDialogFragment(PublishSelectBottomDialogFragment publishSelectBottomDialogFragment) {
    }

    @Override
    public void injectGroupSearchResultFragment(GroupSearchResultFragment groupSearchResultFragment) {
    }

    @Override
    public void inject(PaymentHoneyBottomDialog paymentHoneyBottomDialog) {
    }

    @Override
    public void injectLocationSearchFragment(LocationSearchFragment locationSearchFragment) {
    }

    @Override
    public void injectEditNicknameDialogFragment(EditNicknameDialogFragment editNicknameDialogFragment) {
    }

    @Override
    public void inject(BuyJoinGroupTimesDialogFragment buyJoinGroupTimesDialogFragment) {
    }

    @Override
    public void injectPersonalRecommendFragment(PersonalRecommendFragment personalRecommendFragment) {
    }

    @Override
    public void injectSimpleHomeFragment(SimpleHomeFragment simpleHomeFragment) {
    }

    @Override
    public void injectUserAvatarFragment(UserAvatarFragment userAvatarFragment) {
    }

    @Override
    public void injectFragment(BindPhoneFragment bindPhoneFragment) {
    }

    @Override
    public void inject(GroupQrCodeFragment groupQrCodeFragment) {
    }

    @Override
    public void injectPermissionManifestFragment(PermissionManifestFragment permissionManifestFragment) {
    }

    @Override
    public void inject(GroupDeleteMemberFragment groupDeleteMemberFragment) {
    }

    @Override
    public void inject(GroupEditNameFragment groupEditNameFragment) {
    }

    @Override
    public void injectPaymentBottomDialog(PaymentBottomDialog paymentBottomDialog) {
    }

    @Override
    public void inject(LiveRoomPlayFragment liveRoomPlayFragment) {
    }

    @Override
    public void inject(HoneyRechargeDialogFragment honeyRechargeDialogFragment) {
    }

    @Override
    public void injectHomepagePublishFragment(HomepagePublishFragment homepagePublishFragment) {
    }

    @Override
    public void inject(NewRecommendFragment newRecommendFragment) {
    }

    @Override
    public void injectPermissionControlDialogFragment(PermissionControlDialogFragment permissionControlDialogFragment) {
    }

    @Override
    public void injectStationListFragment(StationListFragment stationListFragment) {
    }

    @Override
    public void inject(PublishCostDataDialog publishCostDataDialog) {
    }

    @Override
    public void injectGroupSearchFragment(GroupSearchFragment groupSearchFragment) {
    }

    @Override
    public void inject(PublishListFragment publishListFragment) {
    }

    @Override
    public void injectFeedbackStationBottomDialog(FeedbackStationBottomDialog feedbackStationBottomDialog) {
    }

    @Override
    public void inject(GroupAnnouncementFragment groupAnnouncementFragment) {
    }

    @Override
    public void injectDialog(UserCardBottomDialog userCardBottomDialog) {
    }

    @Override
    public void injectJobWallFragment(JobWallFragment jobWallFragment) {
    }

    @Override
    public void injectSimpleRecommendFragment(SimpleRecommendFragment simpleRecommendFragment) {
    }

    @Override
    public void inject(LiveRoomTopFragment liveRoomTopFragment) {
    }

    @Override
    public void injectCollectedFragment(CollectedFragment collectedFragment) {
    }

    @Override
    public void injectPermissionConfigFragment(PermissionConfigFragment permissionConfigFragment) {
    }

    @Override
    public void inject(LiveRoomBottomFragment liveRoomBottomFragment) {
    }

    /**
     * Sets the singleton ConfigRepository on the fragment and returns the same instance.
     */
    public final BasicModeSettingFragment injectBasicModeSettingFragment2(
        BasicModeSettingFragment instance) {
      BasicModeSettingFragmentConfigInjector.injectConfigRepository(instance, appComponent.configRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Lives as long as Hilt keeps the retained scope. It hands out activity component builders and
   * one cached ActivityRetainedLifecycle.
   */
  public static final class ActivityRetainedCImpl extends ComponentContractsBase {
    public final AppComponentImpl appComponent;

    /**
     * A self-reference passed to child builders and to the SwitchingProvider.
     */
    public final ActivityRetainedCImpl activityRetainedComponent = this;

    /**
     * Wrapped in DoubleCheck, so getActivityRetainedLifecycle() returns the same lifecycle object
     * for the whole life of this component.
     */
    public Provider<ActivityRetainedLifecycle> activityRetainedProvider;

    /**
     * Stores the parent, then creates the lazy lifecycle provider; no lifecycle object exists
     * until first requested.
     */
    public ActivityRetainedCImpl(AppComponentImpl appComponent,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.appComponent = appComponent;

      initialize(savedStateHandleHolderParam);

    }

    public final void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.activityRetainedProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(appComponent, activityRetainedComponent, 0));
    }

    /**
     * Each call makes a new builder; every activity built from it shares this retained component
     * and its lifecycle.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(appComponent, activityRetainedComponent);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedProvider.get();
    }

    /**
     * Only id 0 is defined; any other id throws AssertionError in get().
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final AppComponentImpl appComponent;

      public final ActivityRetainedCImpl activityRetainedComponent;

      public final int id;

      public SwitchingProvider(AppComponentImpl appComponent,
          ActivityRetainedCImpl activityRetainedComponent, int id) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The lifecycle comes from a Hilt module method with no arguments; caching happens in
          // the DoubleCheck wrapper set in initialize, not here.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Root of the graph, alive as long as the object built by AppComponentBuilder. The fourteen
   * provider fields are DoubleCheck singletons, while the factory methods such as userRepository()
   * construct a new object per call. It also injects the App instance.
   */
  public static final class AppComponentImpl extends ServiceContractsBase {
    /**
     * A self-reference passed to every child builder and SwitchingProvider, so all of them resolve
     * singletons from this one instance.
     */
    public final AppComponentImpl appComponent = this;

    /**
     * Passed to almost every module method in SwitchingProvider, so all module-backed singletons
     * share this one module object.
     */
    public final AppModule appModule;

    /**
     * Read through provideContext whenever a binding needs the application Context; there is no
     * cached Context provider.
     */
    public final ApplicationContextModule appContextModule;

    public final WordFilterModule wordFilterModule;

    /**
     * App-wide Gson built once; shared by the App instance and by LiveRoomMessageRepository.
     */
    public Provider<Gson> gsonProvider;

    /**
     * App-wide PreferenceStorage, built on first use. Many repositories and the main OkHttpClient
     * take this same instance.
     */
    public Provider<PreferenceStorage> preferenceStorageProvider;

    /**
     * The general HTTP client (id 3), built with the Context and PreferenceStorage. It is distinct
     * from downloadOkHttpClientProvider (id 10), which has the same type.
     */
    public Provider<OkHttpClient> okHttpClientProvider;

    /**
     * App-wide API service; the first get() also forces creation of the main OkHttpClient and of
     * PreferenceStorage.
     */
    public Provider<ApiService> apiServiceProvider;

    public Provider<ConfigRepository> configRepositoryProvider;

    public Provider<LiveRoomService> liveRoomServiceProvider;

    /**
     * Cached, unlike most repositories here. It holds a SharedPreferenceStorage made once at first
     * get(), not the PreferenceStorage singleton.
     */
    public Provider<RecommendRepository> recommendRepositoryProvider;

    public Provider<GroupRepository> groupRepositoryProvider;

    public Provider<FileRepository> fileRepositoryProvider;

    /**
     * A second OkHttpClient singleton used only to build DownloadService; its module method takes
     * no Context or storage.
     */
    public Provider<OkHttpClient> downloadOkHttpClientProvider;

    public Provider<DownloadService> downloadServiceProvider;

    /**
     * Cached WordContext; every WordFilter made by wordFilter() is built from this one object.
     */
    public Provider<WordContext> wordContextProvider;

    public Provider<RegionsDao> regionsDaoProvider;

    public Provider<PushRepository> pushRepositoryProvider;

    /**
     * Fields are assigned before initialize() so no provider ever reads a null module; initialize
     * only creates lazy providers.
     */
    public AppComponentImpl(AppModule appModuleParam,
        ApplicationContextModule appContextModuleParam, WordFilterModule wordFilterModuleParam) {
      this.appModule = appModuleParam;
      this.appContextModule = appContextModuleParam;
      this.wordFilterModule = wordFilterModuleParam;
      initialize(appModuleParam, appContextModuleParam, wordFilterModuleParam);

    }

    /**
     * Unscoped: each call builds a new LoginRepository. It is used by ids 47, 48, 49 and 91 and by
     * viewModelFactory().
     */
    public final LoginRepository loginRepository() {
      return new LoginRepository(ApplicationContextModule_ProvideContextFactory.provideContext(appContextModule), apiServiceProvider.get(), preferenceStorageProvider.get());
    }

    /**
     * A new PermissionRepository per call, used by ids 49 and 66 and by injectApp2.
     */
    public final PermissionRepository permissionRepository() {
      return new PermissionRepository(ApplicationContextModule_ProvideContextFactory.provideContext(appContextModule), preferenceStorageProvider.get());
    }

    /**
     * Each call returns a new SharedPreferenceStorage over the application Context.
     * RecommendRepository keeps the one it got on its first build, and SaveSearchWorkTypeUseCase
     * gets another.
     */
    public final SharedPreferenceStorage sharedPreferenceStorage() {
      return new SharedPreferenceStorage(ApplicationContextModule_ProvideContextFactory.provideContext(appContextModule));
    }

    /**
     * Unscoped and the most widely used factory method: each caller gets its own UserRepository,
     * though all of them share the cached ApiService and PreferenceStorage.
     */
    public final UserRepository userRepository() {
      return new UserRepository(apiServiceProvider.get(), preferenceStorageProvider.get());
    }

    /**
     * Builds a new factory on every call, each with its own new UserRepository and
     * LoginRepository; it is called once per injectApp2.
     */
    public final ViewModelProvider.Factory viewModelFactory() {
      return UserViewModelFactoryProvider.provideUserViewModelFactory(appModule, userRepository(), loginRepository());
    }

    /**
     * Returns a new WordFilter on every call, all built from the single cached WordContext.
     */
    public final WordFilter wordFilter() {
      return WordFilterProvider.provideWordFilter(wordFilterModule, wordContextProvider.get());
    }

    /**
     * Assigns ids 0 to 13 and wraps every provider in DoubleCheck, so each binding here is created
     * at most once per AppComponentImpl.
     */
    public final void initialize(final AppModule appModuleParam,
        final ApplicationContextModule appContextModuleParam,
        final WordFilterModule wordFilterModuleParam) {
      this.gsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(appComponent, 0));
      this.preferenceStorageProvider = DoubleCheck.provider(new SwitchingProvider<PreferenceStorage>(appComponent, 1));
      // The client (id 3) is assigned before the API service (id 2), but order is irrelevant
      // because values are pulled lazily. For example, the first apiServiceProvider.get() runs
      // case 2, which calls okHttpClientProvider.get() (case 3), which calls
      // preferenceStorageProvider.get() (case 1); each result is then cached.
      this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(appComponent, 3));
      this.apiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(appComponent, 2));
      this.configRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ConfigRepository>(appComponent, 4));
      this.liveRoomServiceProvider = DoubleCheck.provider(new SwitchingProvider<LiveRoomService>(appComponent, 5));
      this.recommendRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RecommendRepository>(appComponent, 6));
      this.groupRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GroupRepository>(appComponent, 7));
      this.fileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FileRepository>(appComponent, 8));
      // Same pattern as above: the download client (id 10) is listed before DownloadService (id
      // 9), which pulls the client on its first get().
      this.downloadOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(appComponent, 10));
      this.downloadServiceProvider = DoubleCheck.provider(new SwitchingProvider<DownloadService>(appComponent, 9));
      this.wordContextProvider = DoubleCheck.provider(new SwitchingProvider<WordContext>(appComponent, 11));
      this.regionsDaoProvider = DoubleCheck.provider(new SwitchingProvider<RegionsDao>(appComponent, 12));
      this.pushRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PushRepository>(appComponent, 13));
    }

    /**
     * Delegates to injectApp2, which sets four members on the App instance.
     */
    @Override
    public void inject(App app) {
      injectApp2(app);
    }

    /**
     * No binding contributes to this set, so an empty immutable set is returned.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * Each call makes a new builder parented to this component; Hilt's retained-scope manager is
     * expected to set the SavedStateHandleHolder on it.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(appComponent);
    }

    /**
     * Sets Gson and PreferenceStorage first, forcing both singletons into existence if they are
     * not yet built. It then sets a new PermissionRepository and a new ViewModelProvider.Factory,
     * and returns the same instance.
     */
    public final App injectApp2(App instance) {
      AppMembersInjector.injectGson(instance, gsonProvider.get());
      AppMembersInjector.injectStorage(instance, preferenceStorageProvider.get());
      AppMembersInjector.injectPermissionRepository(instance, permissionRepository());
      AppMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Resolves the fourteen app-wide bindings by id. It is never used bare: every instance is
     * wrapped in DoubleCheck by initialize, so each case runs at most once.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final AppComponentImpl appComponent;

      public final int id;

      public SwitchingProvider(AppComponentImpl appComponent, int id) {
        this.appComponent = appComponent;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.google.gson.Gson 
          return (T) GsonProvider.provideGson(appComponent.appModule);

          case 1: // com.example.ayun.workbee.data.local.PreferenceStorage 
          // Built from the AppModule and the application Context; most repositories and the main
          // OkHttpClient share the result.
          return (T) PreferenceStorageProvider.providePreferenceStorage(appComponent.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appContextModule));

          case 2: // com.example.ayun.workbee.data.remote.ApiService 
          // Pulls the main OkHttpClient (id 3), not the download client, so API calls go through
          // the client configured with PreferenceStorage.
          return (T) ApiServiceProvider.provideApiService(appComponent.appModule, appComponent.okHttpClientProvider.get());

          case 3: // okhttp3.OkHttpClient 
          // The first call here also forces PreferenceStorage to be built, because the client
          // depends on it.
          return (T) OkHttpClientProvider.provideOkHttpClient(appComponent.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appContextModule), appComponent.preferenceStorageProvider.get());

          case 4: // com.example.ayun.workbee.domain.repository.ConfigRepository 
          // One of the few repositories constructed directly and cached app-wide; ViewModels and
          // three injected screens share it.
          return (T) new ConfigRepository(appComponent.apiServiceProvider.get(), appComponent.preferenceStorageProvider.get());

          case 5: // com.example.ayun.workbee.data.remote.LiveRoomService 
          // Uses the same main OkHttpClient as ApiService.
          return (T) LiveRoomServiceProvider.provideLiveRoomService(appComponent.appModule, appComponent.okHttpClientProvider.get());

          case 6: // com.example.ayun.workbee.domain.repository.RecommendRepository 
          // Gets a SharedPreferenceStorage made for this one call, which is then kept inside the
          // cached repository.
          return (T) new RecommendRepository(appComponent.apiServiceProvider.get(), appComponent.sharedPreferenceStorage());

          case 7: // com.example.ayun.workbee.domain.repository.GroupRepository 
          return (T) new GroupRepository(appComponent.apiServiceProvider.get(), appComponent.preferenceStorageProvider.get());

          case 8: // com.example.ayun.workbee.domain.repository.FileRepository 
          // Cached, so every file upload path (ViewModels and UploadFileUseCase) shares one
          // FileRepository.
          return (T) new FileRepository(appComponent.apiServiceProvider.get(), appComponent.preferenceStorageProvider.get());

          case 9: // com.example.ayun.workbee.data.remote.DownloadService 
          // Wired to the dedicated download OkHttpClient (id 10) instead of the main one.
          return (T) DownloadServiceProvider.providedDownloadService(appComponent.appModule, appComponent.downloadOkHttpClientProvider.get());

          case 10: // okhttp3.OkHttpClient used for downloads
          // Its only input is the AppModule.
          return (T) DownloadOkHttpClientProvider.provideDownloadOkHttpClient(appComponent.appModule);

          case 11: // wordfilter.WordContext 
          // Built from the WordFilterModule and the application Context; wordFilter() reuses this
          // one instance.
          return (T) WordContextProvider.provideWordContext(appComponent.wordFilterModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appContextModule));

          case 12: // com.example.ayun.workbee.data.local.db.RegionsDao 
          return (T) RegionsDaoProvider.provideRegionsDao(appComponent.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appContextModule));

          case 13: // com.example.ayun.workbee.domain.repository.PushRepository 
          // Cached app-wide; used by MainViewModel and SettingViewModel, and built from the
          // Context, PreferenceStorage and ApiService.
          return (T) new PushRepository(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appContextModule), appComponent.preferenceStorageProvider.get(), appComponent.apiServiceProvider.get());

          // Only reachable with an id outside 0–13; it throws AssertionError with that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
