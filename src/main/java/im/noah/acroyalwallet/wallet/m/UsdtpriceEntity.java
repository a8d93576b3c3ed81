/*
 * Adds no fields to BaseEntity, so it carries only what BaseEntity declares.
 */
package im.noah.acroyalwallet.wallet.m;

import im.noah.acroyalwallet.base.BaseEntity;

public class UsdtpriceEntity extends BaseEntity {
}
