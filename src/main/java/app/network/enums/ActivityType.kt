package app.network.enums

/**
 * The screen a push message opens, by the message's numeric notificationType.
 */
enum class ActivityType(val value: Int) {
    NEW_NEWS_LIST(1),
    NEW_CARS_LIST(2),
    NEW_BRANDS_LIST(3),
    NEW_BRANCHES_LIST(4),
    NEW_BRAND_DETAILS(5),
    NEW_CAR_DETAILS(6);

    companion object {
        /** null for a value no constant has. */
        fun fromValue(value: Int?): ActivityType? = values().firstOrNull { it.value == value }
    }
}
