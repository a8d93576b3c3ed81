/*
 * The reply of the downline search: data.list holds one page of rows, each filled by Gson through
 * its field names, so the JSON keys must match those names exactly.
 */
package im.noah.acroyalwallet.wallet.m;

import im.noah.acroyalwallet.base.BaseEntity;

import java.util.List;

public class DownNodeListEntity extends BaseEntity {
    public DataBean data;

    public static class DataBean {
        public int totalPage;
        public List<ListBean> list;

        public static class ListBean {
            /**
             * Sent as id when SearchUserActivity clears this row's bill.
             */
            public int billId;
            public String userId;
            public int level;
            /**
             * A fraction; AgentDetailActivity shows 0.05 as 5.00 %.
             */
            public double levelRate;
            public String side;
            public double sideRate;
            public boolean hasClean;
            public boolean inviterClean;
            public boolean userClean;
            public double backAmount;
            public int count;
            public double rolling;
            public double rollingAmount;
            public double resultAmount;
            public double betAmount;
            public double realResult;
            public double payRolling;
            public double payLevel;
            public double totalResult;
            public double backRate;
        }
    }
}
