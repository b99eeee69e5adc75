/*
 * Reacts to each change of the device connection flag. It swaps the main page status icon and
 * refreshes the device info dialog's name, serial number and USB type. It then re-applies the
 * saved scan options to the scan config popup by calling callOnClick on the matching views, so the
 * same handlers a user tap would run make the selection. When the USB type reads "USB2.0", a long
 * toast is shown, the small object and high quality options are disabled, and fast scan is forced.
 * Without a popup, only the icon and dialog are refreshed and an error is logged.
 */
package app.listener;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.ui.MainPageActivity;

import toast.ToastUtils;
import app.scan.ScanManager;
import app.dialog.BodyTypePicker;
import app.dialog.ObjectSizePicker;
import app.scanconfig.ScanConfigPopup;
import logging.Logger;
import util.ScanSettings;

public class MainPageDeviceStatusObserver implements Observer<Boolean>
{
    /**
     * Activity whose binding, view model, info dialog and config popup are read and changed on
     * every callback.
     */
    public final MainPageActivity activity;

    @Override
    public void onChanged(Boolean connected)
    {
        // 视图切换
        if (!connected && activity.deviceInfoDialog.isShowing())
        {
            // The info dialog is closed only on disconnect and only while it is showing. On
            // connect it is left as it is. The flag is unboxed above, so it must not be null.
            activity.deviceInfoDialog.dismiss();
        }
        activity.binding.ivDeviceStatus.setImageDrawable(activity.getDrawable(connected
                ? R.drawable.ic_device_connect_halfway
                : R.drawable.ic_device_disconnect_halfway));

        // 更新设备信息
        ScanManager deviceManager = activity.mainViewModel.deviceMonitor.sdk;
        String deviceName;
        // If the scan context fails to give a name, the failure is logged and an empty name is
        // used, so the dialog still updates.
        try
        {
            deviceName = deviceManager.scanContext.getDeviceName();
        }
        catch (Exception e)
        {
            android.support.v4.media.LogMessages.logError(e, android.support.v4.media.LogMessages.builder("Get device name failed:"));
            deviceName = "";
        }
        activity.deviceInfoDialog.binding.tvDeviceName.setText(deviceName);

        // Starts empty so that a failed read below leaves the serial number field blank.
        String deviceSn = "";
        try
        {
            deviceSn = deviceManager.scanContext.getDeviceSerialNumber();
        }
        catch (Exception e)
        {
            android.support.v4.media.LogMessages.logError(e, android.support.v4.media.LogMessages.builder("Get device serial number failed:"));
        }
        activity.deviceInfoDialog.binding.tvDeviceSn.setText(deviceSn);
        activity.deviceInfoDialog.binding.tvUsbType.setText(activity.mainViewModel.getUsbType());

        // 根据连接设备类型USB2.0还是USB.3.0，弹出toast弹窗
        if (TextUtils.equals(activity.mainViewModel.getUsbType(), "USB2.0"))
        {
            // 弹出usb2.0弹窗
            ToastUtils.show(activity, activity.getString(R.string.usb_2_0_notice), Toast.LENGTH_LONG);
        }

        // The same "USB2.0" string test decides every option lock and redirect that follows.
        boolean isUSB2 = TextUtils.equals(activity.mainViewModel.getUsbType(), "USB2.0");

        if (activity.scanConfigWindow != null)
        {
            // Locking the model choice follows the USB type on every callback, so a USB3 reconnect
            // clears it again.
            activity.scanConfigWindow.modelLocked = isUSB2;

            ObjectSizePicker objectPicker = activity.scanConfigWindow.objectPicker;

            // 读取已保存的选项
            int objectSize = ScanSettings.getOption(objectPicker.context, 0);

            if (isUSB2)
            {
                // Over USB2.0 a saved value of 1, which maps to the small item in the branch
                // below, is moved to middle. 2 also selects middle, 3 selects big, and any other
                // value changes nothing.
                switch (objectSize)
                {
                    case 1:
                    case 2:
                        objectPicker.binding.clMiddleObj.callOnClick();
                        break;
                    case 3:
                        objectPicker.binding.clBigObj.callOnClick();
                        break;
                    default:
                        break;
                }
                // The small item is disabled only on this branch. The other branch re-enables it.
                objectPicker.setItemEnabled(objectPicker.binding.clSmallObj, false);

            }
            else
            {
                // Small is enabled first, then the saved value is applied: 1 selects small, 2
                // middle, 3 big, and any other value selects nothing.
                objectPicker.setItemEnabled(objectPicker.binding.clSmallObj, true);

                switch (objectSize)
                {
                    case 1:
                        objectPicker.binding.clSmallObj.callOnClick();
                        break;
                    case 2:
                        objectPicker.binding.clMiddleObj.callOnClick();
                        break;
                    case 3:
                        objectPicker.binding.clBigObj.callOnClick();
                        break;
                    default:
                        break;
                }
            }

            BodyTypePicker bodyPicker = activity.scanConfigWindow.bodyPicker;

            int bodyOption = ScanSettings.getOption(bodyPicker.context, 0);
            // A stored 4 selects the body item and 0 the face item. Any other value leaves the
            // body picker as it is.
            switch (bodyOption)
            {
                case 4:
                    bodyPicker.binding.clBody.callOnClick();
                    break;
                case 0:
                    bodyPicker.binding.clFace.callOnClick();
                    break;
                default:
                    break;
            }

            // 获取摸型类型
            ScanConfigPopup popup = activity.scanConfigWindow;
            int scanType = ScanSettings.getOption(popup.context, 0);

            // Scan types 1 to 3 colour the object icons and text blue and the body ones black.
            // Every other value, 0 included, does the reverse.
            if (1 == scanType || 2 == scanType || 3 == scanType)
            {
                popup.binding.ivObject.setColorFilter(popup.context.getColor(R.color.model_manage_icon_blue));
                popup.binding.ivObjSelected.setColorFilter(popup.context.getColor(R.color.model_manage_icon_blue));
                popup.binding.tvSelectedObj.setTextColor(popup.context.getColor(R.color.model_manage_icon_blue));
                popup.binding.tvSelectedBody.setTextColor(popup.context.getColor(R.color.black));
                popup.binding.ivBody.setColorFilter(popup.context.getColor(R.color.black));
                popup.binding.ivBodySelected.setColorFilter(popup.context.getColor(R.color.black));
            }
            else
            {
                popup.binding.ivBodySelected.setColorFilter(popup.context.getColor(R.color.model_manage_icon_blue));
                popup.binding.ivBody.setColorFilter(popup.context.getColor(R.color.model_manage_icon_blue));
                popup.binding.tvSelectedBody.setTextColor(popup.context.getColor(R.color.model_manage_icon_blue));
                popup.binding.tvSelectedObj.setTextColor(popup.context.getColor(R.color.black));
                popup.binding.ivObject.setColorFilter(popup.context.getColor(R.color.black));
                popup.binding.ivObjSelected.setColorFilter(popup.context.getColor(R.color.black));
            }

            // 判断纹理还是点云
            int feature = ScanSettings.getOption(activity.scanConfigWindow.context, 1);
            // Option index 1: 0 selects the geometry feature and 1 the texture feature. Other
            // values change nothing.
            switch (feature)
            {
                case 0:
                    activity.scanConfigWindow.binding.clFeatureTypeGeometry.callOnClick();
                    break;
                case 1:
                    activity.scanConfigWindow.binding.clFeatureTypeTexture.callOnClick();
                    break;
                default:
                    break;
            }

            // 判断画质
            int scanQuality = ScanSettings.getOption(activity.scanConfigWindow.context, 2);
            // On USB2.0 the stored quality is ignored: fast is clicked and high quality is
            // disabled, whatever was saved.
            if (isUSB2)
            {
                // 快速扫描
                activity.scanConfigWindow.binding.clFast.callOnClick();
                //高清扫描设置为灰色不可选
                activity.scanConfigWindow.setOptionEnabled(activity.scanConfigWindow.binding.clScanHighQuality, false);

            }
            else
            {
                // 高清扫描可选
                activity.scanConfigWindow.setOptionEnabled(activity.scanConfigWindow.binding.clScanHighQuality, true);

                // 判断是哪个画质
                switch (scanQuality)
                {
                    // A stored 0 selects fast and 1 high quality. High quality was enabled just
                    // above, so both stay available here.
                    case 0:
                        activity.scanConfigWindow.binding.clFast.callOnClick();
                        break;
                    case 1:
                        activity.scanConfigWindow.binding.clScanHighQuality.callOnClick();
                        break;
                    default:
                        break;
                }
            }

            // Option index 3: 0 selects colour mapped, 1 no mapping, and other values leave the
            // choice unchanged.
            int scanColor = ScanSettings.getOption(activity.scanConfigWindow.context, 3);
            switch (scanColor)
            {
                case 0:
                    activity.scanConfigWindow.binding.clColorMapped.callOnClick();
                    break;
                case 1:
                    activity.scanConfigWindow.binding.clNoMapping.callOnClick();
                    break;
                default:
                    break;
            }
        }
        else
        {
            // Only the option sync is skipped here. The icon and dialog updates above have already
            // run.
            Logger.e("refreshModelConfigWindow failed: mModelConfigWindow is uninitialized!");
        }
    }

    public MainPageDeviceStatusObserver(MainPageActivity activity)
    {
        this.activity = activity;
    }
}
