/*
 * Maps User objects to and from rows of the users table through Room. The constructor builds three
 * statement adapters that share one database: insertion writes all seventeen columns and replaces
 * a conflicting row, while deletion and update find rows by email. Each adapter binds User getters
 * to ? positions in the order its SQL lists the columns. readUser goes the other way, filling a
 * new User from whatever columns a cursor holds; SingleUserQuery calls it for one row, and the
 * repository tasks run the adapters inside transactions. City and governorate are stored as JSON
 * text; every other field is a plain string or integer column.
 */
package app.data.dao;

import android.database.Cursor;
import android.text.TextUtils;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.converter.CityTypeToken;
import app.data.converter.GovernorateTypeToken;
import app.data.converter.RoomConverters;

import com.telriria.data.model.City;
import com.telriria.data.model.Governorate;
import com.telriria.data.model.User;
import com.google.gson.Gson;

import java.util.Objects;

public final class UserDaoImpl implements UserDao {
    /**
     * Shared by all three adapters and used directly by callers, which open and end transactions
     * on it themselves.
     */
    public final RoomDatabase database;
    /**
     * Writes a whole User; used by InsertUserTask.
     */
    public final EntityInsertionAdapter<User> insertAdapter;
    /**
     * Removes a User's row by email; used by DeleteUserTask.
     */
    public final EntityDeletionOrUpdateAdapter<User> deleteAdapter;
    /**
     * Rewrites every column of the row whose email matches; used by UpdateUserTask.
     */
    public final EntityDeletionOrUpdateAdapter<User> updateAdapter;

    public UserDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // The column list in createQuery and the seventeen positions in bind must change together;
        // shifting one position by one would write each value into its neighbour's column.
        this.insertAdapter = new EntityInsertionAdapter<User>(roomDatabase) {
            public String createQuery() {
                // OR REPLACE: when the new row clashes with an existing one on a unique or primary
                // key, SQLite deletes the old row and inserts this one, so saving the same user
                // twice leaves a single row.
                return "INSERT OR REPLACE INTO `users` (`email`,`first_name`,`last_name`,`phone_number`,`profile_picture`,`birthdate`,`city_id`,`city`,`gender`,`governorate_id`,`governorate`,`address`,`id`,`cars_count`,`notifications_count`,`messages_count`,`favourites_count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Each null getter result is bound as SQL NULL rather than a default value; Integer
            // fields are widened to long because SQLite binds integers as 64-bit values, so a
            // cityId of 12 goes to position 7 as 12L.
            public void bind(SupportSQLiteStatement supportSQLiteStatement, User user) {
                User user2 = user;
                if (user2.getEmail() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, user2.getEmail());
                }
                if (user2.getFirstName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, user2.getFirstName());
                }
                if (user2.getLastName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, user2.getLastName());
                }
                if (user2.getPhoneNumber() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, user2.getPhoneNumber());
                }
                if (user2.getProfilePicture() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, user2.getProfilePicture());
                }
                if (user2.getBirthDate() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, user2.getBirthDate());
                }
                if (user2.getCityId() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindLong(7, (long) user2.getCityId().intValue());
                }
                // The City object is stored as text built by RoomConverters; a null result stores
                // NULL, and readUser turns NULL or empty text back into a null City.
                String cityToJson = RoomConverters.cityToJson(user2.getCity());
                if (cityToJson == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, cityToJson);
                }
                if (user2.getGender() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindLong(9, (long) user2.getGender().intValue());
                }
                if (user2.getGovernorateId() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindLong(10, (long) user2.getGovernorateId().intValue());
                }
                // Same scheme as the city: the Governorate becomes JSON text at position 11, or
                // NULL when the converter returns null.
                String governorateToJson = RoomConverters.governorateToJson(user2.getGovernorate());
                if (governorateToJson == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, governorateToJson);
                }
                if (user2.getAddress() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, user2.getAddress());
                }
                // id is bound at position 13 because createQuery lists it thirteenth, after the
                // profile and location columns.
                if (user2.getId() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindLong(13, (long) user2.getId().intValue());
                }
                // The four counters follow at positions 14 to 17 with the same NULL handling as
                // the other integers.
                if (user2.getCarsCount() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindLong(14, (long) user2.getCarsCount().intValue());
                }
                if (user2.getNotificationsCount() == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindLong(15, (long) user2.getNotificationsCount().intValue());
                }
                if (user2.getMessagesCount() == null) {
                    supportSQLiteStatement.bindNull(16);
                } else {
                    supportSQLiteStatement.bindLong(16, (long) user2.getMessagesCount().intValue());
                }
                if (user2.getFavouritesCount() == null) {
                    supportSQLiteStatement.bindNull(17);
                } else {
                    supportSQLiteStatement.bindLong(17, (long) user2.getFavouritesCount().intValue());
                }
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<User>(roomDatabase) {
            public String createQuery() {
                // Rows are matched by email alone. A User with a null email binds NULL, and since
                // a comparison with NULL is never true in SQL, nothing is deleted.
                return "DELETE FROM `users` WHERE `email` = ?";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, User user) {
                User user2 = user;
                if (user2.getEmail() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, user2.getEmail());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<User>(roomDatabase) {
            public String createQuery() {
                // OR ABORT: a constraint clash cancels this statement and raises an error instead
                // of replacing rows. Positions 1 to 17 carry the new values and position 18
                // chooses the row.
                return "UPDATE OR ABORT `users` SET `email` = ?,`first_name` = ?,`last_name` = ?,`phone_number` = ?,`profile_picture` = ?,`birthdate` = ?,`city_id` = ?,`city` = ?,`gender` = ?,`governorate_id` = ?,`governorate` = ?,`address` = ?,`id` = ?,`cars_count` = ?,`notifications_count` = ?,`messages_count` = ?,`favourites_count` = ? WHERE `email` = ?";
            }

            // Positions 1 to 17 are bound exactly as in the insert adapter; any column change has
            // to be made here, in the SQL above and in the insert adapter alike.
            public void bind(SupportSQLiteStatement supportSQLiteStatement, User user) {
                User user2 = user;
                if (user2.getEmail() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, user2.getEmail());
                }
                if (user2.getFirstName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, user2.getFirstName());
                }
                if (user2.getLastName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, user2.getLastName());
                }
                if (user2.getPhoneNumber() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, user2.getPhoneNumber());
                }
                if (user2.getProfilePicture() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, user2.getProfilePicture());
                }
                if (user2.getBirthDate() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, user2.getBirthDate());
                }
                if (user2.getCityId() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindLong(7, (long) user2.getCityId().intValue());
                }
                String cityToJson = RoomConverters.cityToJson(user2.getCity());
                if (cityToJson == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, cityToJson);
                }
                if (user2.getGender() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindLong(9, (long) user2.getGender().intValue());
                }
                if (user2.getGovernorateId() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindLong(10, (long) user2.getGovernorateId().intValue());
                }
                String governorateToJson = RoomConverters.governorateToJson(user2.getGovernorate());
                if (governorateToJson == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, governorateToJson);
                }
                if (user2.getAddress() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, user2.getAddress());
                }
                if (user2.getId() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindLong(13, (long) user2.getId().intValue());
                }
                if (user2.getCarsCount() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindLong(14, (long) user2.getCarsCount().intValue());
                }
                if (user2.getNotificationsCount() == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindLong(15, (long) user2.getNotificationsCount().intValue());
                }
                if (user2.getMessagesCount() == null) {
                    supportSQLiteStatement.bindNull(16);
                } else {
                    supportSQLiteStatement.bindLong(16, (long) user2.getMessagesCount().intValue());
                }
                if (user2.getFavouritesCount() == null) {
                    supportSQLiteStatement.bindNull(17);
                } else {
                    supportSQLiteStatement.bindLong(17, (long) user2.getFavouritesCount().intValue());
                }
                // Email is bound again for the WHERE clause. Because position 1 sets that same
                // value, an update can never change a stored email, and a User whose email is not
                // in the table updates no row.
                if (user2.getEmail() == null) {
                    supportSQLiteStatement.bindNull(18);
                } else {
                    supportSQLiteStatement.bindString(18, user2.getEmail());
                }
            }
        };
        new SharedSQLiteStatement(roomDatabase) {
            public String createQuery() {
                return "DELETE FROM users";
            }
        };
    }

    /**
     * Fills a new User from the cursor's current row, so the caller must already have moved the
     * cursor onto a row. Columns are found by name, which lets a query select only some of them: a
     * missing column gives index -1 and leaves that field as new User() set it.
     */
    public static User readUser(UserDaoImpl userDaoImpl, Cursor cursor) {
        User user;
        int i;
        Integer num;
        City city;
        Object obj;
        Integer num2;
        Integer num3;
        // Only the argument is checked; every value is read from the cursor.
        Objects.requireNonNull(userDaoImpl);
        int columnIndex = cursor.getColumnIndex("email");
        int columnIndex2 = cursor.getColumnIndex("first_name");
        int columnIndex3 = cursor.getColumnIndex("last_name");
        int columnIndex4 = cursor.getColumnIndex("phone_number");
        int columnIndex5 = cursor.getColumnIndex("profile_picture");
        int columnIndex6 = cursor.getColumnIndex("birthdate");
        int columnIndex7 = cursor.getColumnIndex("city_id");
        int columnIndex8 = cursor.getColumnIndex("city");
        int columnIndex9 = cursor.getColumnIndex("gender");
        int columnIndex10 = cursor.getColumnIndex("governorate_id");
        int columnIndex11 = cursor.getColumnIndex("governorate");
        int columnIndex12 = cursor.getColumnIndex("address");
        int columnIndex13 = cursor.getColumnIndex("id");
        int columnIndex14 = cursor.getColumnIndex("cars_count");
        int columnIndex15 = cursor.getColumnIndex("notifications_count");
        int columnIndex16 = cursor.getColumnIndex("messages_count");
        int columnIndex17 = cursor.getColumnIndex("favourites_count");
        User user2 = new User();
        // user and user2 refer to the same object; the rest of the method writes through user.
        if (columnIndex != -1) {
            user2.setEmail(cursor.getString(columnIndex));
            user = user2;
        } else {
            user = user2;
        }
        if (columnIndex2 != -1) {
            user.setFirstName(cursor.getString(columnIndex2));
        }
        if (columnIndex3 != -1) {
            user.setLastName(cursor.getString(columnIndex3));
        }
        if (columnIndex4 != -1) {
            user.setPhoneNumber(cursor.getString(columnIndex4));
        }
        if (columnIndex5 != -1) {
            user.setProfilePicture(cursor.getString(columnIndex5));
        }
        if (columnIndex6 != -1) {
            user.setBirthDate(cursor.getString(columnIndex6));
        }
        // Integer columns test isNull first, since getInt alone cannot tell SQL NULL from a stored
        // number. A NULL city_id gives setCityId(null), while 7 gives 7.
        if (columnIndex7 != -1) {
            if (cursor.isNull(columnIndex7)) {
                // Every branch copies the city column index into i so that the city step below can
                // test it.
                i = columnIndex8;
                num3 = null;
            } else {
                i = columnIndex8;
                num3 = Integer.valueOf(cursor.getInt(columnIndex7));
            }
            user.setCityId(num3);
        } else {
            i = columnIndex8;
        }
        // NULL or empty text yields a null City. Any other text is parsed by Gson into the type
        // from CityTypeToken, and malformed JSON throws out of readUser.
        if (i != -1) {
            String string = cursor.getString(i);
            if (TextUtils.isEmpty(string)) {
                city = null;
            } else {
                city = (City) new Gson().fromJson(string, new CityTypeToken().getType());
            }
            user.setCity(city);
        }
        // From here on columnIndex8 is reused: every branch sets it to the governorate_id index,
        // so the next block reads governorate_id, not city.
        if (columnIndex9 != -1) {
            if (cursor.isNull(columnIndex9)) {
                columnIndex8 = columnIndex10;
                num2 = null;
            } else {
                columnIndex8 = columnIndex10;
                num2 = Integer.valueOf(cursor.getInt(columnIndex9));
            }
            user.setGender(num2);
        } else {
            columnIndex8 = columnIndex10;
        }
        // Likewise, every branch sets columnIndex10 to the governorate index before the JSON step
        // uses it.
        if (columnIndex8 != -1) {
            if (cursor.isNull(columnIndex8)) {
                columnIndex10 = columnIndex11;
                num = null;
            } else {
                columnIndex10 = columnIndex11;
                num = Integer.valueOf(cursor.getInt(columnIndex8));
            }
            user.setGovernorateId(num);
        } else {
            columnIndex10 = columnIndex11;
        }
        // Parsed the same way as the city: empty or NULL text gives a null Governorate, and any
        // other text goes through Gson with GovernorateTypeToken.
        if (columnIndex10 != -1) {
            String string2 = cursor.getString(columnIndex10);
            if (TextUtils.isEmpty(string2)) {
                obj = null;
            } else {
                obj = new Gson().fromJson(string2, new GovernorateTypeToken().getType());
            }
            user.setGovernorate((Governorate) obj);
        }
        if (columnIndex12 != -1) {
            user.setAddress(cursor.getString(columnIndex12));
        }
        // id and the four counters use the same NULL check inline, so a NULL counter stays null
        // instead of becoming 0.
        if (columnIndex13 != -1) {
            user.setId(cursor.isNull(columnIndex13) ? null : Integer.valueOf(cursor.getInt(columnIndex13)));
        }
        if (columnIndex14 != -1) {
            user.setCarsCount(cursor.isNull(columnIndex14) ? null : Integer.valueOf(cursor.getInt(columnIndex14)));
        }
        if (columnIndex15 != -1) {
            user.setNotificationsCount(cursor.isNull(columnIndex15) ? null : Integer.valueOf(cursor.getInt(columnIndex15)));
        }
        if (columnIndex16 != -1) {
            user.setMessagesCount(cursor.isNull(columnIndex16) ? null : Integer.valueOf(cursor.getInt(columnIndex16)));
        }
        if (columnIndex17 != -1) {
            user.setFavouritesCount(cursor.isNull(columnIndex17) ? null : Integer.valueOf(cursor.getInt(columnIndex17)));
        }
        // Always a User, never null, even when none of the named columns exist.
        return user;
    }
}
