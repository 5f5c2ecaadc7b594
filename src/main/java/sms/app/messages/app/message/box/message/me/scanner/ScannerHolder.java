/*
 * Builds one ChildViewScanner and a WindowViewScanner that delegates to that same instance, and
 * exposes both.
 */
package sms.app.messages.app.message.box.message.me.scanner;

/**
 * 掃描器持有者
 * 持有視窗掃描器與子視圖掃描器
 */
public final class ScannerHolder {

    private final WindowViewScanner windowScanner;
    private final ChildViewScanner childScanner;

    public ScannerHolder() {
        // Created first because the window scanner needs it as its delegate.
        this.childScanner = new ChildViewScanner();
        this.windowScanner = new WindowViewScanner(childScanner);
    }

    /**
     * 獲取視窗掃描器
     * @return WindowViewScanner 實例
     */
    public final WindowViewScanner getWindowScanner() {
        return windowScanner;
    }

    /**
     * 獲取子視圖掃描器
     * @return ChildViewScanner 實例
     */
    public final ChildViewScanner getChildScanner() {
        return childScanner;
    }


}
