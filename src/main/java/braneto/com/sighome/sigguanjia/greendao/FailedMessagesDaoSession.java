/*
 * greenDAO session exposing one FAILEDMESSAGESDao; the constructor copies the master's config for
 * that DAO, gives the copy the requested identity scope and registers the DAO for FailedMessage
 * entities.
 */
package braneto.com.sighome.sigguanjia.greendao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class FailedMessagesDaoSession extends AbstractDaoSession {

    private final DaoConfig failedMessageDaoConfig;

    private final FAILEDMESSAGESDao failedMessagesDao;


    public FailedMessagesDaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope off the master's shared config; get returns
        // null if the master never registered the DAO.
        failedMessageDaoConfig = daoConfigMap.get(FAILEDMESSAGESDao.class).clone();
        failedMessageDaoConfig.initIdentityScope(type);

        failedMessagesDao = new FAILEDMESSAGESDao(failedMessageDaoConfig, this);

        registerDao(FailedMessage.class, failedMessagesDao);
    }

    public FAILEDMESSAGESDao getFailedMessagesDao() {
        return failedMessagesDao;
    }
}
