/*
 * Stores and queries three kinds of rows through Sugar ORM: pinned-message file paths keyed by
 * message id, queued outgoing chat messages keyed by chat id, send date and user id, and queued
 * outgoing group-chat messages keyed by chat id and send date. Each save first deletes rows with
 * the same key and then inserts, so writes made through these helpers leave at most one row per
 * key. Every where-clause value, numeric ones included, is bound as a string argument.
 */
package su.lanvevel.skylove.managers;

import com.orm.util.NamingHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import su.lanvevel.skylove.App;
import su.lanvevel.skylove.models.db.PinnedMessage;
import su.lanvevel.skylove.models.db.QueuedOutgoingGroupChatMessageDBModel;
import su.lanvevel.skylove.models.db.QueuedOutgoingMessageDBModel;

/**
 * Holds no state; every method is static and works on the database directly.
 */
public class ORMDBHelper {

    /**
     * A null message_id does nothing. Deleting rows for the id before saving makes this an upsert:
     * pinning the same message twice leaves one row with the newer path. The path is stored as
     * given, unchecked.
     */
    public static void savePinnedMessage(String message_id, String pinnedFileFullPath) {

        if (message_id != null) {
            removePinnedMessage(message_id);
            PinnedMessage pinnedMessage = new PinnedMessage(message_id, pinnedFileFullPath);
            pinnedMessage.save();
            App.getLogHelper().logInfo("ORMDBHelper", "Ссылка на файл сохранена в базе: " + pinnedFileFullPath + " для message_id: " + message_id);
        }

    }

    /**
     * Returns the path of the first matching row, or an empty string when the id is null or no row
     * matches.
     */
    public static String getPinnedMessageFilePath(String messageId) {

        if (messageId != null) {

            // Sugar ORM column names differ from the camelCase field names, so the column name is
            // derived rather than written literally.
            String dbFieldName = NamingHelper.toSQLNameDefault("messageId");
            List<PinnedMessage> pinnedMessage = PinnedMessage.find(PinnedMessage.class, dbFieldName + " = ?", messageId);
            if (pinnedMessage.size() > 0)
                return pinnedMessage.get(0).getFileURI();

        }

        return "";

    }

    /**
     * Deletes every matching row, not just the first; a null id deletes nothing.
     */
    public static void removePinnedMessage(String messageId) {

        if (messageId != null) {

            String dbFieldName = NamingHelper.toSQLNameDefault("messageId");
            List<PinnedMessage> toRemove = PinnedMessage.find(PinnedMessage.class, dbFieldName + " = ?", messageId);
            for (PinnedMessage m : toRemove) {
                m.delete();
            }

        }

    }

    /**
     * The OR means the result holds rows of this chat plus rows for this user in any chat. Always
     * returns a new, possibly empty list that the caller may modify.
     */
    public static ArrayList<QueuedOutgoingMessageDBModel> getMessageQueue(String chatId, String userId) {

        ArrayList<QueuedOutgoingMessageDBModel> queuedOutgoingMessageDBModels = new ArrayList<>();

        String dbFieldChatName = NamingHelper.toSQLNameDefault("chat_id");
        String dbFieldUserName = NamingHelper.toSQLNameDefault("user_id");
        List<QueuedOutgoingMessageDBModel> model = QueuedOutgoingMessageDBModel.find(QueuedOutgoingMessageDBModel.class, dbFieldChatName + " = ? OR " + dbFieldUserName + " = ?", chatId, userId);
        if (model.size() > 0)
            queuedOutgoingMessageDBModels.addAll(model);

        return queuedOutgoingMessageDBModels;

    }

    /**
     * Checks the same chat id, send date and user id triple that saveMessageToQueue treats as the
     * key. The long is bound as its decimal string, e.g. 1700 as "1700", because find takes string
     * arguments.
     */
    public static boolean hasMessageInQueue(String chatId, long queue_sending_local_date, String userId) {

        String dbFieldChatName = NamingHelper.toSQLNameDefault("chat_id");
        String dbFieldDateName = NamingHelper.toSQLNameDefault("queue_sending_local_date");
        String dbFieldUserName = NamingHelper.toSQLNameDefault("user_id");
        List<QueuedOutgoingMessageDBModel> model = QueuedOutgoingMessageDBModel.find(QueuedOutgoingMessageDBModel.class, dbFieldChatName + " = ? AND " + dbFieldDateName + " = ? AND " + dbFieldUserName + " = ?",
                chatId, Long.toString(queue_sending_local_date), userId);
        return model.size() > 0;

    }

    /**
     * Replaces rather than duplicates: any row with the same chat id, send date and user id is
     * deleted before model is saved.
     */
    public static void saveMessageToQueue(QueuedOutgoingMessageDBModel model) {

        removeMessageFromQueue(model.getChat_id(), model.getQueue_sending_local_date(), model.getUser_id());
        model.save();
        App.getLogHelper().logInfo("ORMDBHelper", "Сообщение для чата с id: " + model.getChat_id() + " сохранено в очередь в базе ");

    }

    /**
     * Only rows matching all three values go; other dates for the same chat stay queued. Logs one
     * line per deleted row and nothing when none match.
     */
    public static void removeMessageFromQueue(String chatId, long queue_sending_local_date, String userId) {

        String dbFieldChatName = NamingHelper.toSQLNameDefault("chat_id");
        String dbFieldDateName = NamingHelper.toSQLNameDefault("queue_sending_local_date");
        String dbFieldUserName = NamingHelper.toSQLNameDefault("user_id");
        List<QueuedOutgoingMessageDBModel> toRemove = QueuedOutgoingMessageDBModel.find(QueuedOutgoingMessageDBModel.class, dbFieldChatName + " = ? AND " + dbFieldDateName + " = ? AND " + dbFieldUserName + " = ?"
                , chatId, Long.toString(queue_sending_local_date), userId);
        if (toRemove.size() > 0) {
            for (QueuedOutgoingMessageDBModel m : toRemove) {
                m.delete();
                App.getLogHelper().logInfo("ORMDBHelper", "Сообщение для чата с id: " + chatId + " и датой: " + queue_sending_local_date + " удалено из базы");
            }
        }

    }

    /**
     * Clears every queued row of the chat whatever its date or user; the int is bound as its
     * decimal string, e.g. 15 as "15".
     */
    public static void removeQueueForChatID(int chat_id) {

        String dbFieldChatName = NamingHelper.toSQLNameDefault("chat_id");
        List<QueuedOutgoingMessageDBModel> toRemove = QueuedOutgoingMessageDBModel.find(QueuedOutgoingMessageDBModel.class, dbFieldChatName + " = ?", Integer.toString(chat_id));
        if (toRemove.size() > 0) {
            for (QueuedOutgoingMessageDBModel m : toRemove) {
                m.delete();
                App.getLogHelper().logInfo("ORMDBHelper", "Сообщения для чата с id: " + chat_id + " удалены из базы");
            }
        }

    }

    /**
     * Deletes rows one at a time while iterating; the closing log line is written even when
     * nothing was queued.
     */
    public static void removeAllMessageQueues() {

        Iterator<QueuedOutgoingMessageDBModel> iterator = QueuedOutgoingMessageDBModel.findAll(QueuedOutgoingMessageDBModel.class);
        while (iterator.hasNext())
            iterator.next().delete();

        App.getLogHelper().logInfo("ORMDBHelper", "Все очереди сообщений чатов удалены из базы");

    }

    /**
     * Like getMessageQueue, but filtered by chat id only, and it also returns a new list.
     */
    public static ArrayList<QueuedOutgoingGroupChatMessageDBModel> getGroupChatMessageQueue(String chatId) {

        ArrayList<QueuedOutgoingGroupChatMessageDBModel> queuedOutgoingGroupChatMessageDBModels = new ArrayList<>();

        String dbFieldChatName = NamingHelper.toSQLNameDefault("chat_id");
        List<QueuedOutgoingGroupChatMessageDBModel> model = QueuedOutgoingGroupChatMessageDBModel.find(QueuedOutgoingGroupChatMessageDBModel.class, dbFieldChatName + " = ?", chatId);
        if (model.size() > 0)
            queuedOutgoingGroupChatMessageDBModels.addAll(model);

        return queuedOutgoingGroupChatMessageDBModels;

    }

    /**
     * Group-chat rows are keyed by chat id and send date, with no user id.
     */
    public static boolean hasGroupChatMessageInQueue(String chatId, long queue_sending_local_date) {

        String dbFieldChatName = NamingHelper.toSQLNameDefault("chat_id");
        String dbFieldDateName = NamingHelper.toSQLNameDefault("queue_sending_local_date");
        List<QueuedOutgoingGroupChatMessageDBModel> model = QueuedOutgoingGroupChatMessageDBModel.find(QueuedOutgoingGroupChatMessageDBModel.class, dbFieldChatName + " = ? AND " + dbFieldDateName + " = ?",
                chatId, Long.toString(queue_sending_local_date));
        return model.size() > 0;

    }

    /**
     * Same delete-then-save replacement as saveMessageToQueue, keyed on chat id and send date.
     */
    public static void saveGroupChatMessageToQueue(QueuedOutgoingGroupChatMessageDBModel model) {

        removeGroupChatMessageFromQueue(model.getChat_id(), model.getQueue_sending_local_date());
        model.save();
        App.getLogHelper().logInfo("ORMDBHelper", "Сообщение для группового чата с id: " + model.getChat_id() + " сохранено в очередь в базе ");

    }

    public static void removeGroupChatMessageFromQueue(String chatId, long queue_sending_local_date) {

        String dbFieldChatName = NamingHelper.toSQLNameDefault("chat_id");
        String dbFieldDateName = NamingHelper.toSQLNameDefault("queue_sending_local_date");
        List<QueuedOutgoingGroupChatMessageDBModel> toRemove = QueuedOutgoingGroupChatMessageDBModel.find(QueuedOutgoingGroupChatMessageDBModel.class, dbFieldChatName + " = ? AND " + dbFieldDateName + " = ?"
                , chatId, Long.toString(queue_sending_local_date));
        if (toRemove.size() > 0) {
            for (QueuedOutgoingGroupChatMessageDBModel m : toRemove) {
                m.delete();
                App.getLogHelper().logInfo("ORMDBHelper", "Сообщение для группового чата с id: " + chatId + " и датой: " + queue_sending_local_date + " удалено из базы");
            }
        }

    }

    /**
     * Removes the group chat's whole queue, logging once per deleted row.
     */
    public static void removeGroupChatQueueForChatID(int chat_id) {

        String dbFieldChatName = NamingHelper.toSQLNameDefault("chat_id");
        List<QueuedOutgoingGroupChatMessageDBModel> toRemove = QueuedOutgoingGroupChatMessageDBModel.find(QueuedOutgoingGroupChatMessageDBModel.class, dbFieldChatName + " = ?", Integer.toString(chat_id));
        if (toRemove.size() > 0) {
            for (QueuedOutgoingGroupChatMessageDBModel m : toRemove) {
                m.delete();
                App.getLogHelper().logInfo("ORMDBHelper", "Сообщения для группового чата с id: " + chat_id + " удалены из базы");
            }
        }

    }

    public static void removeAllGroupChatMessageQueues() {

        Iterator<QueuedOutgoingGroupChatMessageDBModel> iterator = QueuedOutgoingGroupChatMessageDBModel.findAll(QueuedOutgoingGroupChatMessageDBModel.class);
        while (iterator.hasNext())
            iterator.next().delete();

        App.getLogHelper().logInfo("ORMDBHelper", "Все очереди сообщений группового чата удалены из базы");

    }

}
