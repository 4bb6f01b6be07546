/*
 * Holds four ad unit id strings as mutable public statics; ThemeAdapter reads nativeAdUnitId when
 * it builds each native ad request.
 */
package inc.star.gifnavigationbar;

public class AdUnitIds {
    public static String firstAdUnitId = "ca-app-pub-0000000000000000/0000000001";

    public static String secondAdUnitId = "ca-app-pub-0000000000000000/0000000002";

    public static String thirdAdUnitId = "ca-app-pub-0000000000000000/0000000003";

    public static String nativeAdUnitId = "ca-app-pub-0000000000000000/0000000004";

}
