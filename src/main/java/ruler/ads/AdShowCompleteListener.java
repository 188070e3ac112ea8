package ruler.ads;

/**
 * What the app does once an app-open ad has finished showing (dismissed or failed to show):
 * nothing beyond the reload that AppOpenShowCallback already starts.
 */
public final class AdShowCompleteListener {
}
