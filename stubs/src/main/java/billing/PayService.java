package billing;

import android.content.Context;

/**
 * Stand-in for the pay service behind the donate screen; it is not a payment service. No money
 * moves: every request answers unpaid, unless a test has called answerPaid(true).
 */
public class PayService {

	private static boolean paid = false;

	/**
	 * For tests only.
	 */
	public static void answerPaid(boolean value) {
		paid = value;
	}

	/**
	 * payType 0 or 1 picks the pay way; amount is in yuan. Answers whether the payment was made.
	 */
	public static boolean pay(Context context, int payType, int amount) {
		return paid;
	}
}
