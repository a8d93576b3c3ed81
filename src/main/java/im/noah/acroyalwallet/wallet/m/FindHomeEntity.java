/*
 * Holds the discovery grid reply: data is a list of entries, each with a type, link, image and
 * name.
 */
package im.noah.acroyalwallet.wallet.m;

import im.noah.acroyalwallet.base.BaseEntity;

import java.util.List;

public class FindHomeEntity extends BaseEntity {
    public List<DataBean> data;

    public static class DataBean {
        public String type;
        public String link;
        public String img;
        public String name;
    }
}
