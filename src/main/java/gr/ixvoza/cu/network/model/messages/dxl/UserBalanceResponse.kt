/*
 * Wraps the user's balance as a non-nullable list of usage buckets.
 */
package gr.ixvoza.cu.network.model.messages.dxl

import gr.ixvoza.cu.network.model.objects.dxl.userUsage.BucketDto

data class UserBalanceResponse(
	val bucket: List<BucketDto>)
