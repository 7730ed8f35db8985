package il.co.dorsavex.fc_beitar.adapters

/**
 * Receives clicks from the news slider, news ticker and shop adapters.
 */
interface ItemClickInterface {

    /**
     * Called when an item linking to an internal/external url is clicked
     *
     * @param url url to navigate to
     */
    fun itemDidClick(url: String, isNewTab: Boolean, isSideMenu: Boolean)

    /**
     * Called when a video url is clicked
     *
     * @param url url to play
     */
    fun videoUrlDidClick(url: String)
}
