package sms.app.messages.app.message.box.message.me.billing3;

/**
 * Auto-scroll timer of the paywall's image slider; it is kept on the slider's ViewPager2 as the
 * R.id.infinite_timer view tag.
 */
public final class InfiniteTimer {
}
