package im.noah.acroyalwallet;

import im.noah.acroyalwallet.wallet.ShopwebActivity;

/**
 * The game page: a web screen like ShopwebActivity, opened with the game address as "shopurl".
 */
public class CreatWebActivity extends ShopwebActivity {
}
