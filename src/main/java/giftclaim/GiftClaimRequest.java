package giftclaim;

/**
 * A confirmed claim of a crystal reward: the id of the physical gift or CU Around code.
 */
public final class GiftClaimRequest {
    public final Integer giftId;

    public GiftClaimRequest(Integer giftId) {
        this.giftId = giftId;
    }
}
