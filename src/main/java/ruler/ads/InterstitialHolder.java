/*
 * Shares the loaded interstitial and a started flag. Each new holder becomes the static instance.
 */
package ruler.ads;

import com.google.android.gms.internal.ads.mk;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InterstitialHolder
{
  public final AtomicBoolean started;
  public mk interstitialAd;

  public InterstitialHolder()
  {
    started = new AtomicBoolean(false);
    instance = this;
  }

  public static InterstitialHolder instance;
}
