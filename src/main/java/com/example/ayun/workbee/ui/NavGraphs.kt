/*
 * Declares one navigation graph, root, as a property of a singleton object. Its destination list
 * goes straight to the NavGraph constructor, which indexes it by route at creation time, and
 * UserRouteDestination is named as the start route. No nested graphs are given, so the default
 * empty list applies and every destination sits flat in this one graph. A destination left out of
 * this list is absent from root's destinationsByRoute map, so adding a screen means adding its
 * destination object here as well.
 */
package com.example.ayun.workbee.ui

import com.example.ayun.workbee.ui.destinations.AboutUsRouteDestination
import com.example.ayun.workbee.ui.destinations.AgentRouteDestination
import com.example.ayun.workbee.ui.destinations.BlackListRouteDestination
import com.example.ayun.workbee.ui.destinations.BlockWordsRouteDestination
import com.example.ayun.workbee.ui.destinations.CollectRouteDestination
import com.example.ayun.workbee.ui.destinations.CompanyInfoRouteDestination
import com.example.ayun.workbee.ui.destinations.EnterpriseCertificationRouteDestination
import com.example.ayun.workbee.ui.destinations.FeedbackDetailRouteDestination
import com.example.ayun.workbee.ui.destinations.FeedbackListRouteDestination
import com.example.ayun.workbee.ui.destinations.FeedbackRouteDestination
import com.example.ayun.workbee.ui.destinations.GroupManagerRouteDestination
import com.example.ayun.workbee.ui.destinations.HoneyDetailRouteDestination
import com.example.ayun.workbee.ui.destinations.HoneyPoolRecordRouteDestination
import com.example.ayun.workbee.ui.destinations.HoneyPoolRouteDestination
import com.example.ayun.workbee.ui.destinations.InviteRouteDestination
import com.example.ayun.workbee.ui.destinations.LiveDataListRouteDestination
import com.example.ayun.workbee.ui.destinations.LiveRoomDataRouteDestination
import com.example.ayun.workbee.ui.destinations.LogoutAccountRouteDestination
import com.example.ayun.workbee.ui.destinations.MessageDetailRouteDestination
import com.example.ayun.workbee.ui.destinations.MessageRouteDestination
import com.example.ayun.workbee.ui.destinations.MineRelatedRouteDestination
import com.example.ayun.workbee.ui.destinations.MyEarningsRouteDestination
import com.example.ayun.workbee.ui.destinations.MyFeedbackListRouteDestination
import com.example.ayun.workbee.ui.destinations.MyOrganizationScreenDestination
import com.example.ayun.workbee.ui.destinations.PersonalRecommendRouteDestination
import com.example.ayun.workbee.ui.destinations.PointsCenterRouteDestination
import com.example.ayun.workbee.ui.destinations.PointsDetailRouteDestination
import com.example.ayun.workbee.ui.destinations.RuleIntroductionScreenDestination
import com.example.ayun.workbee.ui.destinations.SelfIntroductionRouteDestination
import com.example.ayun.workbee.ui.destinations.SetAgeRouteDestination
import com.example.ayun.workbee.ui.destinations.SetCityNameRouteDestination
import com.example.ayun.workbee.ui.destinations.SetEducationRouteDestination
import com.example.ayun.workbee.ui.destinations.SetJobRouteDestination
import com.example.ayun.workbee.ui.destinations.SetNicknameRouteDestination
import com.example.ayun.workbee.ui.destinations.SetPhoneRouteDestination
import com.example.ayun.workbee.ui.destinations.SettingRouteDestination
import com.example.ayun.workbee.ui.destinations.TypedDestination
import com.example.ayun.workbee.ui.destinations.UserAvatarRouteDestination
import com.example.ayun.workbee.ui.destinations.UserInfoDetailRouteDestination
import com.example.ayun.workbee.ui.destinations.UserInfoRouteDestination
import com.example.ayun.workbee.ui.destinations.UserRouteDestination
import com.example.ayun.workbee.ui.destinations.VerifiedRouteDestination
import com.example.ayun.workbee.ui.destinations.VeteranVerifiedRouteDestination
import com.example.ayun.workbee.ui.destinations.WithDrawRouteDestination
import com.example.ayun.workbee.ui.destinations.WithdrawDetailRouteDestination
import com.example.ayun.workbee.ui.destinations.WithdrawRecordRouteDestination

/**
 * Because NavGraphs is a Kotlin object, it is initialized on first access. The root graph is then
 * built once, and every later caller gets that same instance.
 */
object NavGraphs {

    /**
     * The start route, UserRouteDestination, also appears in the destination list, so it resolves
     * through destinationsByRoute like any other entry. The explicit type argument on listOf makes
     * the list a List<TypedDestination<*>>, which matches the constructor parameter instead of
     * relying on inference over 45 different destination objects. The order of this list does not
     * affect lookup unless two entries share a route, in which case the later one wins.
     */
    val root = NavGraph(
        route = "root",
        startRoute = UserRouteDestination,
        destinations = listOf<TypedDestination<*>>(
            MessageDetailRouteDestination,
            MessageRouteDestination,
            PersonalRecommendRouteDestination,
            SettingRouteDestination,
            UserAvatarRouteDestination,
            UserInfoRouteDestination,
            UserRouteDestination,
            AboutUsRouteDestination,
            CompanyInfoRouteDestination,
            AgentRouteDestination,
            BlackListRouteDestination,
            BlockWordsRouteDestination,
            MyEarningsRouteDestination,
            GroupManagerRouteDestination,
            LiveDataListRouteDestination,
            LiveRoomDataRouteDestination,
            EnterpriseCertificationRouteDestination,
            VerifiedRouteDestination,
            VeteranVerifiedRouteDestination,
            UserInfoDetailRouteDestination,
            FeedbackDetailRouteDestination,
            FeedbackListRouteDestination,
            FeedbackRouteDestination,
            MyFeedbackListRouteDestination,
            InviteRouteDestination,
            MyOrganizationScreenDestination,
            RuleIntroductionScreenDestination,
            PointsCenterRouteDestination,
            PointsDetailRouteDestination,
            HoneyDetailRouteDestination,
            HoneyPoolRecordRouteDestination,
            HoneyPoolRouteDestination,
            WithdrawDetailRouteDestination,
            WithdrawRecordRouteDestination,
            WithDrawRouteDestination,
            CollectRouteDestination,
            MineRelatedRouteDestination,
            LogoutAccountRouteDestination,
            SelfIntroductionRouteDestination,
            SetAgeRouteDestination,
            SetCityNameRouteDestination,
            SetEducationRouteDestination,
            SetJobRouteDestination,
            SetNicknameRouteDestination,
            SetPhoneRouteDestination,
        ),
    )

}
