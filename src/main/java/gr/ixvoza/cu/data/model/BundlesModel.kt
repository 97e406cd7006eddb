package gr.ixvoza.cu.data.model

import app.entity.RewardEntity

/**
 * The bigbang bundles on offer, and those of them that carry a term.
 */
data class BundlesModel(
    val bundlesList: List<RewardEntity>?,
    val userBundlesList: List<RewardEntity>?
)
