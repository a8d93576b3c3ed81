/*
 * Holds the transfer row that ExchangeDetailActivity parses from its "data" extra and binds
 * through the exchange list's adapter.
 */
package im.noah.acroyalwallet.wallet.m;

import im.noah.acroyalwallet.base.BaseEntity;

public class ExchangeCodeEntity extends BaseEntity {
    public static class DataBean {
        public static class TransferBean {
            /** UTC, in seconds. */
            public long timeStamp;
            public String accountName;
            public String targetAccountName;
            public String mark;
            public double vol;
            public double targetVol;
        }
    }
}
