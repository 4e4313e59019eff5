package zaldelin.com.zaldelin.utils;

/**
 * Класс для хранения состояния подключения к интернету:
 * <br> - по WiFi;
 * <br> - по мобильной сети.
 */
public class InternetState {

	public static final int WIFI   = 1;
	public static final int MOBILE = 2;

	/**
	 * isMobile is true only for MOBILE (2). MOBILE_PRELOAD (6) and the WiFi values return false.
	 */
	public static final int WIFI_PRELOAD   = 11;
	public static final int MOBILE_PRELOAD = 6;

	/**
	 * Created when the class loads, so every getInstance call returns this same object.
	 */
	private static final InternetState mInstance = new InternetState();

	/**
	 * Текущее состояние подключения к сети.
	 */
	private int state = 1;

	/**
	 * Получение экземпляра класса.
	 */
	public static InternetState getInstance() {
		synchronized (mInstance) {
			return mInstance;
		}
	}

	/**
	 * Возвращает состояние: используется ли мобильное подключение к интернету.
	 *
	 * @return
	 * <br> true - если мобильное подключение;
	 * <br> false - иначе.
	 */
	public boolean isMobile() {
		return getState() == MOBILE;
	}

	/**
	 * Получение текущего состояния подключения к сети.
	 *
	 * @return
	 * <br> InternetState.WIFI - если включен WiFi;
	 * <br> InternetState.MOBILE - если  включена мобильная сеть;
	 * <br> InternetState.WIFI_PRELOAD - если подключен WiFi и включена предзагрузка;
	 * <br> InternetState.MOBILE_PRELOAD - если подключена мобильная сеть и включена предзагрузка.
	 */
	public int getState() {
		return state;
	}

	/**
	 * Установка текущего состояния подключения к сети.
	 *
	 * @param state
	 * <br> InternetState.WIFI - если включен WiFi;
	 * <br> InternetState.MOBILE - если  включена мобильная сеть;
	 * <br> InternetState.WIFI_PRELOAD - если подключен WiFi и включена предзагрузка;
	 * <br> InternetState.MOBILE_PRELOAD - если подключена мобильная сеть и включена предзагрузка.
	 */
	public void setState(int state) {
		// Any int is stored as is; nothing checks it against the constants above.
		this.state = state;
	}
}
