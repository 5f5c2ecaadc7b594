package sms.app.messages.app.message.box.message.data_module.database;

import sms.app.messages.app.message.box.message.me.ViewAbilityCompanion.AppDatabase;
import sms.app.messages.app.message.box.message.me.dao.Migrations;

public abstract class SmsDatabase extends AppDatabase {
    /**
     * Implemented by SmsDatabase_Impl, which creates one instance lazily and reuses it.
     */
    public abstract Migrations getSmsDao();
}
