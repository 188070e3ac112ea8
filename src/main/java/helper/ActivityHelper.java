package helper;

/**
 * The slot RPMainScreenActivity keeps for a fragment helper (its fragmentHelper field); nothing in
 * this version of the screen sets or reads it.
 */
public final class ActivityHelper {
}
