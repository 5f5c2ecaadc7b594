/*
 * Routes a click on a backup row to one of two adapter callbacks, chosen by the option fixed at
 * construction. BackupListAdapter builds two instances on each bind, one per clickable view, and
 * each captures that row's BackupFile.
 */
package sms.app.messages.app.message.box.message.me.backup4;

import android.view.View;

import sms.app.messages.app.message.box.message.base_module.model.BackupFile;

public final class BackupItemClickListener implements View.OnClickListener {
    public final int option;
    public final BackupListAdapter adapter;
    public final BackupFile backup;

    public BackupItemClickListener(BackupListAdapter adapter, BackupFile backup, int option) {
        this.option = option;
        this.adapter = adapter;
        this.backup = backup;
    }

    @Override
    public final void onClick(View view) {
        int option = this.option;
        BackupFile backup = this.backup;
        BackupListAdapter adapter = this.adapter;
        // 0 = delete button, anything else = whole row
        switch (option) {
            case 0:
                BackupListAdapter.handleDeleteClick(adapter, backup);
                return;
            default:
                BackupListAdapter.handleBackupSelected(adapter, backup);
                return;
        }
    }
}
