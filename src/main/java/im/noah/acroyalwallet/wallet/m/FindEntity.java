/*
 * Holds the featured discovery reply: data carries one top banner, a game image string and a list
 * of other entries, and each banner or entry is an image, a link and a type string.
 */
package im.noah.acroyalwallet.wallet.m;

import im.noah.acroyalwallet.base.BaseEntity;

import java.util.List;

public class FindEntity extends BaseEntity {
    public DataBean data;

    public static class DataBean {
        public TopBean top;
        public String gameImg;
        public List<OthersBean> others;

        public static class TopBean {
            public String img;
            public String link;
            public String type;
        }

        public static class OthersBean {
            public String img;
            public String link;
            public String type;
        }
    }
}
