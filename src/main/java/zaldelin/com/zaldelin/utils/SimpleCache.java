/*
 * Limits how often something runs: isTimeToUpdate returns true on its first call and then at most
 * once every timeToUpdateSeconds.
 */
package zaldelin.com.zaldelin.utils;

public class SimpleCache {
	private long timeToUpdate = 3l;
	private long lastUpdate;

	public SimpleCache(int timeToUpdateSeconds) {
		timeToUpdate = timeToUpdateSeconds;
		lastUpdate = System.currentTimeMillis();
	}

	public boolean isTimeToUpdate() {
		if (lastUpdate <= System.currentTimeMillis()) {
			// The next allowed time moves forward only when true is returned, so calls made within
			// the window do not extend it.
			lastUpdate = System.currentTimeMillis() + (timeToUpdate * 1000);
			return true;
		}
		return false;
	}
}
