/*
 * Lazily created singleton around a greenDAO DAO for the FAILEDMESSAGES table in its own database
 * file. The database is opened for writing through DatabaseUpgradeHelper the first time
 * getInstance is called. After that every method goes straight to the one DAO, so all callers
 * share one database and session.
 */
package braneto.com.sighome.sigguanjia.utils;

import java.util.List;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.greendao.DatabaseUpgradeHelper;
import braneto.com.sighome.sigguanjia.greendao.FAILEDMESSAGESDao;
import braneto.com.sighome.sigguanjia.greendao.FailedMessage;
import braneto.com.sighome.sigguanjia.greendao.FailedMessagesDaoMaster;

/**
 * 发送失败、待重发的消息（数据库FAILEDMESSAGES表）
 */
public class FailedMessageRepository {

    private static final String DB_NAME = "failed_messages.db";

    private static FailedMessageRepository instance;

    private final FAILEDMESSAGESDao dao;

    private FailedMessageRepository() {
        // The database is opened on whichever thread first calls getInstance.
        DatabaseUpgradeHelper helper = new DatabaseUpgradeHelper(BaseApplication.getInstance(), DB_NAME, null);
        dao = new FailedMessagesDaoMaster(helper.getWritableDatabase()).createSession().getFailedMessagesDao();
    }

    public static synchronized FailedMessageRepository getInstance() {
        if (instance == null) {
            instance = new FailedMessageRepository();
        }
        return instance;
    }

    public long insert(FailedMessage message) {
        // A plain insert, so unlike save it does not replace a row with an existing key; returns
        // the new row id.
        return dao.insert(message);
    }

    /**
     * 插入，主键已存在时覆盖
     */
    public long save(FailedMessage message) {
        return dao.insertOrReplace(message);
    }

    public List<FailedMessage> queryAll() {
        return dao.loadAll();
    }

    /**
     * 按消息标识（cmdid标记或锁的mac）查询
     */
    public List<FailedMessage> queryByKey(String messageBody) {
        // Exact string match; a key with no rows gives an empty list.
        return dao.queryBuilder().where(FAILEDMESSAGESDao.Properties.MessageBody.eq(messageBody)).list();
    }

    public void deleteById(Long messageId) {
        dao.deleteByKey(messageId);
    }

    public void deleteAll() {
        dao.deleteAll();
    }
}
