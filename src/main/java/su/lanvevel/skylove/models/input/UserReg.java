package su.lanvevel.skylove.models.input;

/**
 * Registration result with user id, token and profile fields. There are getters only, so the
 * fields keep their defaults unless filled from outside.
 */
public class UserReg {
	
	/* variables */
	private int user_id 		= 0;        // ID пользователя
	private String token        = "";       // токен
	private String name 		= "";       // имя пользователя
	private String city 		= "";       // город пользователя
	private int years    		= 0;        // возраст
	/**
	 * sex defaults to 1, while every other int here defaults to 0.
	 */
	private int sex            = 1;        // пол
	private String photo 		= "";       // ссылка на фото профиля
	private int vip            = 0;        // VIP
	private int verification 	= 0;        // статус верификации
	private int fb			= 0;        // общие друзья в Facebook
	private int vk          = 0;        // общие друзья или группы в VK

	/* getters */
	public int getUserId() {
		return user_id;
	}

	public String getName() {
		return name;
	}

	public int getVip() {
		return vip;
	}

	public String getToken() {
		return token;
	}

	public String getCity() {
		return city;
	}

	public int getYears() { return years; }

	public String getPhoto() { return photo; }

	public int getVerification() {
		return verification;
	}

	public int getFb() { return fb; }

	public int getVk() { return vk; }

    public int getSex() { return sex; }
}
