/*
 * Wraps the remote authentication, balance and rewards endpoints behind the manager interface,
 * keeping login state in the shared session. The network, credentials and OTP logins each call an
 * endpoint, throw if the response carries an error, and otherwise store the response in the
 * session tagged with its auth type. The balance and rewards reads depend on that stored access
 * token and return null when the session has none, so one of the logins must succeed first. The
 * balance read also writes what it finds to the local database, and the login flags are read
 * straight from the session.
 */
package fenralix

import app.remote.api.DxlApi
import app.remote.api.DxlNetworkGrantApi
import app.error.AuthenticationException as AuthException
import gr.ixvoza.cu.data.model.BundlesModel
import gr.ixvoza.cu.network.model.messages.dxl.auth.AuthDXLResponse
import gr.ixvoza.cu.network.model.messages.dxl.auth.AuthType
import gr.ixvoza.cu.network.model.messages.rewards.ClaimBundleRequest
import gr.ixvoza.cu.network.model.objects.rewards.bundles.request.ChannelsDto
import gr.ixvoza.cu.network.model.objects.rewards.bundles.request.ProductOfferingDto
import gr.ixvoza.cu.network.model.objects.rewards.bundles.request.ProductOrderItemDto
import gr.ixvoza.cu.network.model.objects.rewards.bundles.request.RelatedPartyDto
import gr.ixvoza.cu.network.model.objects.rewards.bundles.response.ClaimBundleResponseDto
import gr.ixvoza.cu.storage.DatabaseCU
import session.SessionDXL
import util.ListUtils

class FenraLixManagerImpl(
	private val api: DxlNetworkGrantApi,
	private val session: SessionDXL,
	private val remoteService: DxlApi,
	private val database: DatabaseCU,
) : FenraLixManager {

	/**
	 * Null when the session holds no user asset, for example before any login.
	 */
	override val hashedUserId: String?
		get() = session.userAsset?.hashedId

	override val accessToken: String?
		get() = session.accessToken

	override suspend fun networkLogin(): AuthDXLResponse {
		val task = api.requestNetworkToken(
			grantType = "dxl-p",
			network = "urn:vodafone:params:oauth:grant-type:network",
			scope = "ASSET_SELECTOR_ALL TMF677_USAGE_CONSUMPTION_ALL TMF_USAGE_CONSUMPTION_ALL GR_MAKE_MY_PLAN_ALL GR_DSL_LOYALTY_ALL GR_DSL_CASHBACK_ALL PRODUCT_SELECTOR_ALL PRODUCT_ORDERING_AND_VALIDATION_ALL OAUTH2_NETWORK_GRANT OAUTH2_NETWORK_REFRESH",
		)
		// The error check comes before saving, so a failed response never replaces the auth data
		// already in the session and the caller gets an exception instead.
		task.error?.let { throw AuthException(it) }
		session.saveAuthResponse(task, AuthType.NETWORK)
		return task
	}

	override suspend fun credentialsLogin(username: String, password: String): AuthDXLResponse {
		val task = remoteService.passwordLogin(
			password = password,
			username = username,
			grantType = "password",
			scope = "ASSET_SELECTOR_ALL TMF677_USAGE_CONSUMPTION_ALL TMF_USAGE_CONSUMPTION_ALL GR_MAKE_MY_PLAN_ALL GR_DSL_LOYALTY_ALL GR_DSL_CASHBACK_ALL PRODUCT_SELECTOR_ALL PRODUCT_ORDERING_AND_VALIDATION_ALL OAUTH2_PASSWORD_GRANT",
		)
		task.error?.let { throw AuthException(it) }
		session.saveAuthResponse(task, AuthType.CREDENTIALS)
		return task
	}

	override suspend fun getUserBalance(): Double? {
		// With no token, this returns null without making a network call.
		val current = session.accessToken ?: return null
		// Takes the first bucket with the matching id, then its first balance entry; if the
		// bucket, entry, remaining value or amount is missing, the chain yields null.
		val balance = remoteService.getUsageBalance(current)
			.bucket.find { it.id == "REMAINING_BALANCE" }
			?.bucketBalance
			?.firstOrNull()
			?.remainingValue
			?.amount
		// The database is updated only when an amount was found, so a null result leaves the
		// stored balance unchanged.
		balance?.let { database.userDao().setBalance(it) }
		return balance
	}

	override suspend fun requestOtp(number: String) {
		remoteService.requestOtp(
			scope = "ASSET_SELECTOR_ALL TMF677_USAGE_CONSUMPTION_ALL TMF_USAGE_CONSUMPTION_ALL GR_MAKE_MY_PLAN_ALL GR_DSL_LOYALTY_ALL GR_DSL_CASHBACK_ALL PRODUCT_SELECTOR_ALL PRODUCT_ORDERING_AND_VALIDATION_ALL OAUTH2_OTP_GRANT",
			gn_grant_type = "code",
			username = number,
		)
	}

	override suspend fun getRewards(): BundlesModel? {
		val token = session.accessToken ?: return null
		// The offerings come from the first subcategory whose id matches the key sent in the
		// request; if none matches, body is null.
		val body = remoteService
			.getBundles(
				token,
				query = "bundle",
				entityType = "class",
				key = "bigbang"
			)
			.subCategory
			?.find { it?.id == "bigbang" }
			?.productOffering
		// offerings that carry at least one term
		val withTerms = body?.filter { it?.productOfferingTerm?.isNotEmpty() == true }
		// Example: offerings A with two terms and B with none give all = [A, B] and the second
		// list [A]. A null body is passed to normalize unchanged.
		return BundlesModel(ListUtils.normalize(body), ListUtils.normalize(withTerms))
	}

	override suspend fun authorizeOtp(pin: String): AuthDXLResponse {
		val m = remoteService.otpLogin(
			scope = "ASSET_SELECTOR_ALL TMF677_USAGE_CONSUMPTION_ALL TMF_USAGE_CONSUMPTION_ALL GR_MAKE_MY_PLAN_ALL GR_DSL_LOYALTY_ALL GR_DSL_CASHBACK_ALL PRODUCT_SELECTOR_ALL PRODUCT_ORDERING_AND_VALIDATION_ALL OAUTH2_OTP_GRANT",
			otp = pin,
			network = "urn:vodafone:params:oauth:grant-type:otp"
		)
		m.error?.let { throw AuthException(it) }
		session.saveAuthResponse(m, AuthType.OTP)
		return m
	}

	/**
	 * The productOrderId goes into the item's action field with a fixed quantity of one, and the
	 * subscriber party is identified by the current session access token.
	 */
	override suspend fun claimBundle(productOrderId: String, offeringId: String): ClaimBundleResponseDto {
		val item = ProductOrderItemDto(
			action = productOrderId,
			quantity = 1,
			productOffering = ProductOfferingDto(offeringId)
		)
		val accessToken = session.accessToken
		val rp = RelatedPartyDto(
			id = accessToken,
			role = "subscriber"
		)
		return remoteService.claimBundle(
			ClaimBundleRequest(
				productOrderItem = listOf(item),
				channel = ChannelsDto("CUBB"),
				relatedParty =  listOf(rp)
			)
		)
	}

	/**
	 * Both flags come straight from the session, so they reflect what the latest saveAuthResponse
	 * stored.
	 */
	override val isLoggedOut: Boolean
		get() = session.isLoggedOut

	override val isNetworkLoggedIn: Boolean
		get() = session.isNetworkLoggedIn

}
