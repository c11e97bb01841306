/*
 * Broadcast receiver that, on the first broadcast it gets, subscribes a call-state listener to the
 * telephony service. It logs every action and the number of outgoing calls. Call states then drive
 * the MQTT service's isCalling flag: off-hook sets it, idle clears it.
 */
package com.tt.travel_and_driver.common.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.orhanobut.logger.Logger;
import com.tt.travel_and_driver.base.MyApplication;

import java.util.Objects;

public class PhoneReceiverUtil extends BroadcastReceiver {
    private boolean isListen = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        // isListen keeps this receiver instance from registering the listener more than once; it
        // stays false when the telephony service is unavailable, so a later broadcast tries again.
        if (!isListen) {
            TelephonyManager tpManager =
                    (TelephonyManager) context
                            .getSystemService(Context.TELEPHONY_SERVICE);
            if (tpManager != null) {
                tpManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE);
                isListen = true;
            }
        }
        Logger.e(intent.getAction());
        if (Objects.equals(intent.getAction(), Intent.ACTION_NEW_OUTGOING_CALL)) {
            String phoneNumber = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
            Logger.e("call OUT:" + phoneNumber);
        }

    }

    /**
     * Created with the receiver, so it exists before onReceive first passes it to listen().
     */
    PhoneStateListener listener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            switch (state) {
                // Ringing is only logged; isCalling changes only on off-hook and idle.
                case TelephonyManager.CALL_STATE_RINGING:
                    Logger.e("响铃:来电号码:" + incomingNumber);
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    Logger.e("摘机状态，接听或者拨打" + incomingNumber);
                    // Off-hook is also appended to the app's log file with the number before the
                    // flag is set.
                    MyApplication.getInstance().writeCheckNewOrderAvailableData("摘机状态，接听或者拨打" + incomingNumber);
                    MyApplication.getInstance().getMqttService().isCalling = true;
                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    Logger.e("挂断" + incomingNumber);
                    MyApplication.getInstance().getMqttService().isCalling = false;
                    break;
            }
        }
    };
}
