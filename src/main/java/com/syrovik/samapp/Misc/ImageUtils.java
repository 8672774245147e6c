/*
 * Builds file paths for user images, maps device types to icon drawables and writes a drawable to
 * disk as a PNG off the main thread. saveUserImage pairs the path and drawable, saveFromPair
 * unpacks them on the io scheduler into saveBitmapToFile, and onSaveResult reports the outcome on
 * the main thread through an optional ImageSaveCallback.
 */
package com.syrovik.samapp.Misc;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.util.Log;

import androidx.core.util.Pair;

import be.telenet.safespot.R;

import com.syrovik.samtools.Annotations.Nullable;
import com.syrovik.samtools.Objects.Device;
import com.syrovik.samtools.Objects.Enums.DeviceType;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.schedulers.Schedulers;

public class ImageUtils
{

    private static final String TAG = "ImageUtils";


    public static String getNewImagePath(Context context)
    {
        // The name embeds the current time in milliseconds, giving image_<millis>.png in the app's
        // external pictures directory, so each call yields a new file unless two calls fall in the
        // same millisecond.
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + String.valueOf("image_" + System.currentTimeMillis() + ".png");
    }

    public static String getCachedImagePath(Context context, int id)
    {
        // Unlike getNewImagePath, the name depends only on id, so saving again for the same id
        // replaces the cached file; e.g. id 42 gives image_42.png in the external cache directory.
        return context.getExternalCacheDir().getAbsolutePath() + "/" + String.valueOf("image_" + id + ".png");
    }

    public static Drawable getDeviceDrawable(Device device, Context context){
        // Only the device's type is used, so two devices of the same type get the same icon.
        DeviceType type = device.type;
        Resources res = context.getResources();
        return getDrawableForType(type, res);
    }

    /**
     * Same lookup as getDeviceDrawable, for callers that already hold a type.
     */
    public static Drawable getDeviceTypeDrawable(DeviceType device, Context context){
        Resources res = context.getResources();
        return getDrawableForType(device, res);
    }

    public static Drawable getDrawableForType(DeviceType type, Resources res){
        // Switching on a null enum throws NullPointerException, so type must be set. Each case
        // asks Resources for the drawable with no theme, since the second argument is null.
        switch (type) {
            // Unknown and the default branch share the generic ic_devices icon.
            case Unknown:
                return res.getDrawable(R.drawable.ic_devices,null);
            case Camera:
                return res.getDrawable(R.drawable.icon_camera,null);
            case Lightbulb:
                return res.getDrawable(R.drawable.icon_lightbulb,null);
            case Xbox:
                return res.getDrawable(R.drawable.icon_xbox,null);
            case SonyPlaystation:
                return res.getDrawable(R.drawable.icon_playstation_brand,null);
            case Streamer:
                return res.getDrawable(R.drawable.icon_streamer,null);
            case TVAndroid:
                return res.getDrawable(R.drawable.icon_tvandroid,null);
            case TVApple:
                return res.getDrawable(R.drawable.icon_tvapple,null);
            case Printer:
                return res.getDrawable(R.drawable.icon_printer,null);
            case RaspberryPi:
                return res.getDrawable(R.drawable.icon_raspberry_pie,null);
            case Voip:
                return res.getDrawable(R.drawable.icon_voip,null);
            case Speakers:
                return res.getDrawable(R.drawable.icon_speakers,null);
            case UPS:
                return res.getDrawable(R.drawable.icon_ups,null);
            case Repeater:
                return res.getDrawable(R.drawable.icon_repeater,null);
            case AirConditioner:
                return res.getDrawable(R.drawable.icon_airconditioner,null);
            case NAS:
                return res.getDrawable(R.drawable.icon_nas,null);
            case DoorLock:
                return res.getDrawable(R.drawable.icon_doorlock,null);
            case MotionDetector:
                return res.getDrawable(R.drawable.icon_motiondetector,null);
            case SmokeDetector:
                return res.getDrawable(R.drawable.icon_smokedetector,null);
            case BezeqPiper:
                return res.getDrawable(R.drawable.ic_bhome,null);
            // Some cases reuse the icon of another case, as this one does with Repeater's icon.
            // Several laptop and brand cases below also reuse computer icons.
            case BezeqRepeater:
                return res.getDrawable(R.drawable.icon_repeater,null);
            case Tablet:
                return res.getDrawable(R.drawable.icon_tablet,null);
            case TabletApple:
                return res.getDrawable(R.drawable.icon_tablet_apple,null);
            case TabletAndroid:
                return res.getDrawable(R.drawable.icon_tablet_android,null);
            case TabletWindows:
                return res.getDrawable(R.drawable.icon_tablet_windows,null);
            case Mobile:
                return res.getDrawable(R.drawable.icon_mobile, null);
            case IPhone:
                return res.getDrawable(R.drawable.ic_iphone, null);
            case Android:
                return res.getDrawable(R.drawable.icon_android, null);
            case Computer:
                return res.getDrawable(R.drawable.icon_computer, null);
            case ComputerApple:
                return res.getDrawable(R.drawable.icon_computer_apple, null);
            case ComputerWindows:
                return res.getDrawable(R.drawable.icon_computer_windows, null);
            case ComputerLinux:
                return res.getDrawable(R.drawable.icon_computer_linux, null);
            case ComputerHp:
                return res.getDrawable(R.drawable.icon_computer_hp, null);
            case ComputerDell:
                return res.getDrawable(R.drawable.icon_computer_dell, null);
            case ComputerAsus:
                return res.getDrawable(R.drawable.icon_computer_asus, null);
            case ComputerAcer:
                return res.getDrawable(R.drawable.icon_computer_acer, null);
            case ComputerLenovo:
                return res.getDrawable(R.drawable.icon_computer_lenovo, null);
            case AppleDevice:
                return res.getDrawable(R.drawable.icon_appledevice, null);
            case AndroidDevice:
                return res.getDrawable(R.drawable.icon_android_device, null);
            case WindowsDevice:
                return res.getDrawable(R.drawable.icon_windows_device, null);
            case SmartWatch:
                return res.getDrawable(R.drawable.icon_smartwatch, null);
            case AppleWatch:
                return res.getDrawable(R.drawable.icon_applewatch, null);
            case GameConsole:
                return res.getDrawable(R.drawable.icon_gameconsole, null);
            case SmartHomeHub:
                return res.getDrawable(R.drawable.icon_smarthomehub, null);
            case SmartBoiler:
                return res.getDrawable(R.drawable.icon_smartboiler, null);
            case SmartLightSwitch:
                return res.getDrawable(R.drawable.icon_smartswitch, null);
            case Doorbell:
                return res.getDrawable(R.drawable.icon_doorbell, null);
            case Alexa:
                return res.getDrawable(R.drawable.icon_amazonalexa, null);
            case GoogleHome:
                return res.getDrawable(R.drawable.icon_google_home, null);
            case SmartPlug:
                return res.getDrawable(R.drawable.icon_plug, null);
            case AmazonDot:
                return res.getDrawable(R.drawable.icon_amazon_dot, null);
            case Chromcast:
                return res.getDrawable(R.drawable.icon_chromecast, null);
            case Kindle:
                return res.getDrawable(R.drawable.icon_kindle, null);
            case LaptopHP:
                // Reuses the computer icon of the same brand rather than a laptop-specific one.
                return res.getDrawable(R.drawable.icon_computer_hp, null);
            case LaptopDell:
                return res.getDrawable(R.drawable.icon_computer_dell, null);
            case LaptopChromeBook:
                return res.getDrawable(R.drawable.icon_laptop_chromebook, null);
            case LaptopMicrosoft:
                return res.getDrawable(R.drawable.icon_laptop_microsoft, null);
            case LaptopLenovo:
                return res.getDrawable(R.drawable.icon_laptop_lenovo, null);
            case LaptopAcer:
                return res.getDrawable(R.drawable.icon_laptop_acer, null);
            case LaptopAsus:
                return res.getDrawable(R.drawable.icon_laptop_asus, null);
            case PrinterHP:
                return res.getDrawable(R.drawable.icon_printer_hp, null);
            case PrinterCanon:
                return res.getDrawable(R.drawable.icon_printer_canon, null);
            case TVSony:
                return res.getDrawable(R.drawable.icon_tvsony, null);
            case TVSamsung:
                return res.getDrawable(R.drawable.icon_tvsumsung, null);
            case Cannon:
                return res.getDrawable(R.drawable.icon_canon_device, null);
            case Dell:
                return res.getDrawable(R.drawable.icon_dell_device, null);
            case Google:
                return res.getDrawable(R.drawable.icon_google_device, null);
            case HP:
                return res.getDrawable(R.drawable.icon_computer_hp, null);
            case LG:
                return res.getDrawable(R.drawable.icon_lg_device, null);
            case Nest:
                return res.getDrawable(R.drawable.icon_nest_copy, null);
            case Philips:
                return res.getDrawable(R.drawable.icon_philips_device, null);
            case Sonos:
                return res.getDrawable(R.drawable.icon_sonos_copy, null);
            case Sony:
                return res.getDrawable(R.drawable.icon_sony_device, null);
            case Xiaomi:
                return res.getDrawable(R.drawable.icon_xiaomi, null);
            case Samsung:
                return res.getDrawable(R.drawable.icon_samsung_device, null);
            case SmartSocket:
                return res.getDrawable(R.drawable.icon_smartplug, null);
            case LaptopApple:
                return res.getDrawable(R.drawable.icon_apple_laptop_macbook, null);
            case BabyMonitor:
                return res.getDrawable(R.drawable.icon_babymonitor, null);
            case GoogleHomeMini:
                return res.getDrawable(R.drawable.icon_google_dot, null);
            case GoogleHomeMax:
                return res.getDrawable(R.drawable.icon_google_hub, null);
            case Huawei:
                return res.getDrawable(R.drawable.icon_huawei, null);
            case BoseSpeakers:
                return res.getDrawable(R.drawable.icon_speakers_bose, null);
            case Amazon:
                return res.getDrawable(R.drawable.icon_amazon, null);
            case Arduino:
                return res.getDrawable(R.drawable.icon_arduino, null);
            case Medical:
                return res.getDrawable(R.drawable.icon_medical_iot, null);
            case SolarPanel:
                return res.getDrawable(R.drawable.icon_solarpanel, null);
            case StreamerTelenet:
                return res.getDrawable(R.drawable.icon_streamer_telent, null);
            case IRobot:
                return res.getDrawable(R.drawable.icon_irobot, null);
            case SmartCar:
                return res.getDrawable(R.drawable.icon_smart_car, null);
            case Gps:
                return res.getDrawable(R.drawable.icon_gps, null);
            case SmartBicycle:
                return res.getDrawable(R.drawable.icon_smart_bicycle, null);
            case Firewall:
                return res.getDrawable(R.drawable.icon_firewall, null);
            case SmartScooter:
                return res.getDrawable(R.drawable.icon_smart_scooter, null);
            case Wii:
                return res.getDrawable(R.drawable.icon_wii, null);
            case Nintendo:
                return res.getDrawable(R.drawable.icon_nintendo, null);
            case VMWARE:
                return res.getDrawable(R.drawable.icon_vmware, null);
            case Motorola:
                return res.getDrawable(R.drawable.icon_motorola, null);
            case SmartWeatherStation:
                return res.getDrawable(R.drawable.icon_smart_weather_station, null);
            case AirQualityMonitor:
                return res.getDrawable(R.drawable.icon_air_quality_monitor, null);
            case CoffeeMachine:
                return res.getDrawable(R.drawable.icon_coffee_machine, null);
            case Cooking:
                return res.getDrawable(R.drawable.icon_cooking, null);
            case GardeningDevice:
                return res.getDrawable(R.drawable.icon_gardening_device, null);
            case PetFoodDispenser:
                return res.getDrawable(R.drawable.icon_pet_food_dispenser, null);
            case Fitness:
                return res.getDrawable(R.drawable.icon_fitenss, null);
            case SmartGlasses:
                return res.getDrawable(R.drawable.icon_smart_glasses, null);
            // Any DeviceType constant not listed above still gets the generic device icon rather
            // than null.
            default:
                return res.getDrawable(R.drawable.ic_devices,null);
        }
    }


    /**
     * For each save that has a non-null callback, exactly one of these two methods is called, on
     * the main thread.
     */
    public interface ImageSaveCallback{
        void onSuccess();
        void onFailure();
    }


    /**
     * Returns at once; the file is written later on a background thread, and the callback, if
     * given, runs after that.
     */
    public static void saveUserImage(String path, Drawable bitmap, @Nullable ImageSaveCallback listener)
    {

        // Wrapping path and drawable in one Pair lets a single map step carry both to the io
        // thread, and results come back on the main thread. The subscription is not kept, so a
        // started save cannot be cancelled from here.
        Observable.just(new Pair<>(path, bitmap))
                .map(ImageUtils::saveFromPair)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> onSaveResult(listener, b), e -> {
                    // Exceptions that saveBitmapToFile does not catch end up here, such as a
                    // ClassCastException for a drawable that is not a BitmapDrawable, and are
                    // reported as a failure.
                    Log.e(TAG, "saveUserImage: failed saving user image locally", e);
                    onSaveResult(listener, false);
                });
    }

    private static void onSaveResult(ImageSaveCallback listener, Boolean result) {
        // Logging comes before the null check, so the outcome is logged even when no callback was
        // given.
        Log.i(TAG, "updateLocalUserImage: succeeded saving user image locally: " + result.toString());

        if (listener == null) return;

        // Unboxing is needed here: the value comes either from saveBitmapToFile or as false from
        // the error path, so it is never null.
        if (result)
        {
            listener.onSuccess();
        } else
        {
            listener.onFailure();
        }
    }


    private static Boolean saveFromPair(Pair<String, Drawable> pair)
    {
        // Adapter in the shape map needs: it takes the Pair and returns a boxed result.
        return saveBitmapToFile(pair.first, pair.second);
    }

    private static boolean saveBitmapToFile(String path, Drawable bitmap)
    {
        // A null drawable fails at once, without touching any existing file at path.
        if (bitmap == null) return false;

        File path1 = new File(path);

        // An existing file is deleted first so the PNG replaces it. A failed delete is ignored,
        // and FileOutputStream then truncates the file anyway.
        if (path1.exists())
        {
            path1.delete();
            path1 = new File(path);
        }

        OutputStream fout = null;
        try
        {
            // Throws FileNotFoundException if the parent directory is missing or the path cannot
            // be opened, which ends in false.
            fout = new FileOutputStream(path1);
            /*TODO Can't assume the image is a BitmapDrawable.*/
            ((BitmapDrawable) bitmap).getBitmap().compress(Bitmap.CompressFormat.PNG, 100, fout);
            // PNG is lossless, so the quality value 100 passed to compress has no effect.
            fout.flush();
            // Closing inside the try means an error while closing is caught as IOException and
            // reported as false instead of true.
            fout.close();
            return true;
        } catch (FileNotFoundException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } finally
        {
            // Closes the stream on every path. After the close above, a second close of
            // FileOutputStream does nothing, and any IOException from it is ignored.
            if (fout != null)
            {
                try
                {
                    fout.close();
                } catch (IOException ignored)
                {
                }
            }
        }

        // Reached only after one of the two catch blocks, which print the stack trace.
        return false;
    }
}
