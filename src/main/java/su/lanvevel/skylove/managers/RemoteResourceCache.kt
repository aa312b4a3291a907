/*
 * Reads five link strings from string resources once, when built, and exposes them as fixed
 * properties.
 */
package su.lanvevel.skylove.managers

import android.content.Context

import su.lanvevel.skylove.R

/**
 * Values are read at construction, so later configuration changes don't refresh them.
 */
class RemoteResourceCache(private val context: Context) {
    val communityRules: String = context.getString(R.string.url_community_rules)
    val userAgreement: String = context.getString(R.string.url_user_agreement)
    val safetyTipsUrl: String = context.getString(R.string.url_safety_tips)
    val privacyPolicyUrl: String = context.getString(R.string.url_privacy_policy)
    val eventGuaranteeUrl: String = context.getString(R.string.url_event_guarantee)
}
