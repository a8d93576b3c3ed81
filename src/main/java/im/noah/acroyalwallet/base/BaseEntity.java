/*
 * Gson fills these fields by name; a reply with no code leaves it at 0, which fails the success
 * check.
 */
package im.noah.acroyalwallet.base;

/**
 * The status every wallet API reply carries; the entities of wallet.m add their data to it.
 */
public class BaseEntity {
    public static final int SUCCESS = 200;

    public int code;
    public String message;
}
