package com.example.ayun.workbee.util

/**
 * The short form of the publishing rules, shown before a first publish; the full rules are a web
 * page.
 */
object PublishReleaseGuidelinesSimple {

    const val content = "1. 发布的招工、找活信息须真实有效，工种、地点、薪资与联系方式应与实际一致。\n" +
        "2. 不得发布违法违规、虚假、欺诈或收取押金、中介费等损害工友权益的信息。\n" +
        "3. 不得发布与招工找活无关的广告、重复信息或他人联系方式。\n" +
        "4. 信息经审核后展示；违反规则的信息将被删除，情节严重的账号将被限制使用。"
}
