/*
 * Declares no methods, so callers cast it to RecentDaoImpl to run queries.
 */
package sms.app.messages.app.message.box.message.me.data;

public interface RecentDao {
}
