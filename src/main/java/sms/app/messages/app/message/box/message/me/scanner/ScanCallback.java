package sms.app.messages.app.message.box.message.me.scanner;

/**
 * 掃描回調介面
 * 用於在遍歷視圖樹的過程中處理每個視圖
 */
public interface ScanCallback {

}
