/*
 * Gson fills the nested fee-setting row by field name; the reply class itself adds nothing to code
 * and message.
 */
package im.noah.acroyalwallet.wallet.m;

import im.noah.acroyalwallet.base.BaseEntity;

public class CurrencyTypeEntity extends BaseEntity {
    public static class DataBean {
        public static class GWeiConfigsBean {
            public String remark;
            public double gWei;
            public int minute;
            public double minFeeVol;
            public double maxFeeVol;
        }
    }
}
