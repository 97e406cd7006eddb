/*
 * One balance entry of a bucket: the amount left and its validity period, both optional.
 */
package gr.ixvoza.cu.network.model.objects.dxl.userUsage.balance

data class BucketBalanceDto(
    val remainingValue: RemainingValueDto?,
    val validFor: ValidForDto?,
)
