/*
 * Groups a heading Title with its list of VideoSectionItem entries.
 */
package il.co.dorsavex.fc_beitar.models

class VideoSection(var title: Title, var items:ArrayList<VideoSectionItem>) {
}
