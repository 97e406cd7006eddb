/*
 * Gson model of one usage bucket, grouping its balances, counters and linked products; every field
 * is nullable, so keys missing from the JSON are left null.
 */
package gr.ixvoza.cu.network.model.objects.dxl.userUsage

import gr.ixvoza.cu.network.model.objects.dxl.userUsage.balance.BucketBalanceDto
import gr.ixvoza.cu.network.model.objects.dxl.userUsage.counter.BucketCounterDto
import com.google.gson.annotations.SerializedName

data class BucketDto(
    @SerializedName("@type")
    val type: String?,
    val name: String?,
    val bucketBalance: List<BucketBalanceDto>?,
    val bucketCounter: List<BucketCounterDto>?,
    val product: List<ProductDto>?,
    val usageType: String?,
    val id: String?,
)
