/*
 * Maps integer device type codes to named constants and guesses a type for a registered device
 * from its code, mac address or hostname. Codes are grouped by leading digits, such as 1xxxx
 * mobiles, 2xxxx computers, 3xxxx tablets and 4xxxx home devices, though declaration order does
 * not follow the codes. Both lookups fall back to Unknown, whose code is 0.
 */
package com.syrovik.samtools.Objects.Enums;

import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice;

public enum DeviceType {

    Unknown(0),

    Mobile(10000),
    IPhone (10001),
    Android(10002),

    AppleDevice(60000),
    AndroidDevice(50000),
    WindowsDevice(70000),

    Computer(20000),
    ComputerApple (20001),
    ComputerWindows(20002),
    ComputerLinux  (20003),
    ComputerHp(20004),
    ComputerDell(20005),
    ComputerAsus(20006),
    ComputerAcer(20007),
    ComputerLenovo(20008),

    LaptopDell(21000),
    LaptopHP(21001),
    LaptopApple(21002),
    LaptopChromeBook (21003),
    LaptopMicrosoft(21004),
    LaptopLenovo(21005),
    LaptopAcer(21006),
    LaptopAsus(21007),

    Tablet(30000),
    TabletApple  (30001),
    TabletWindows(30002),
    TabletAndroid(30003),

    IoT(40000),
    Camera(40001),
    Lightbulb    (40002),
    Xbox         (40003),
    SonyPlaystation(40004),
    Streamer     (40005),
    TVAndroid    (40006),
    TVApple      (40007),
    TVSamsung    (40700),
    TVSony       (40701),
    Printer      (40008),
    PrinterCanon(40100),
    PrinterHP   (40101),
    Voip         (40010),
    Speakers     (40011),
    UPS          (40012),
    Repeater     (40013),
    AirConditioner(40014),
    NAS(40015),
    DoorLock(40016),
    MotionDetector(40017),
    SmokeDetector(40018),
    BezeqPiper(40020),
    BezeqRepeater(40021),
    IRobot(40022),
    SmartWatch(40023),
    AppleWatch(40024),
    Alexa(40025),
    GoogleHome(40026),
    AmazonDot(40027),
    Chromcast(40030),
    Kindle(40300),
    GameConsole(40040),
    SmartLightSwitch(40060),
    SmartBoiler(40061),
    Doorbell(40062),
    SmartPlug(40063),
    SmartSocket(40064),
    BabyMonitor(40065),
    GoogleHomeMini(40066),
    GoogleHomeMax(40067),
    RaspberryPi(40070),
    BoseSpeakers(40071),
    Medical(40072),
    SolarPanel(40073),
    StreamerTelenet(40074),
    SmartCar(40075),
    Gps(40076),
    SmartBicycle(40077),
    Firewall(40078),
    SmartScooter(40079),
    Wii(40080),
    Nintendo(40081),
    VMWARE(40082),
    Motorola(40083),
    SmartWeatherStation(40084),
    AirQualityMonitor(40085),
    CoffeeMachine(40086),
    Cooking(40087),
    GardeningDevice(40088),
    PetFoodDispenser(40089),
    Fitness(40090),
    SmartGlasses(40091),


    Cannon(90000),
    Dell(90100),
    Google(90200),
    HP(90300),
    LG(90400),
    Nest(90500),
    Philips(90600),
    Sonos(90700),
    Sony(90800),
    Xiaomi(90900),
    Samsung(91000),
    Huawei(91100),
    Amazon(91200),
    Arduino(91300),
    SmartHomeHub(8000)
    ;

    /**
     * Numeric code compared against incoming values by both valueOf overloads.
     */
    private final int rawValue;

    DeviceType(int rawValue) {
        this.rawValue = rawValue;
    }

    public int getRawValue() {
        return rawValue;
    }

    /**
     * Linear scan in declaration order; for example 20003 yields ComputerLinux, while a code with
     * no constant, such as 12345, yields Unknown instead of throwing like the built-in
     * valueOf(String).
     */
    public static DeviceType valueOf(int rawLosType) {
        for (DeviceType v : values())
            if (v.getRawValue() == rawLosType) return v;

        return Unknown;
    }

    /**
     * Tries four rules in fixed order and returns at the first hit: exact code match, mac prefix,
     * hostname keywords, then Unknown.
     */
    public static DeviceType valueOf(RegisteredDevice incomingDevice) {
        // get the provided device type
        int providedType = incomingDevice.getDeviceType();

        // check that the device type matches a known type
        for (DeviceType registeredType : DeviceType.values()) {
            // A device whose code is already known keeps it, so the mac and hostname rules only
            // apply to unrecognised codes.
            if (registeredType.getRawValue() == providedType)
                return registeredType;
        }

        // if none is found -- try and match it based on mac address
        if (incomingDevice.mac.contains("d4:7b:b0"))
            return DeviceType.BezeqRepeater;

        // The literal is lowercased, so both mac checks are case-sensitive and only match a
        // lowercase mac string.
        if (incomingDevice.mac.contains("AC:3F:A4".toLowerCase()))
            return DeviceType.BezeqPiper;

        // if none is found -- try and match it based on hostname
        String hostname = incomingDevice.getHostname().toLowerCase();
        // Substring matching means mobile keywords win over later lists; a hostname like
        // "android-laptop" becomes Mobile, not Computer.
        for (String mobileHostname:new String[]{"android","iphone","nexus","xiaomi","android","miphone"}) {
            if (hostname.contains(mobileHostname))
                return DeviceType.Mobile;
        }

        // Short keys such as "mb" and "pc" match inside longer words, so a hostname like "pcbox"
        // or "member-tv" is classified as Computer.
        for (String computerHostName:new String[]{"mbp","macbook","mb","pc","desktop","laptop","thinkpad"}) {
            if (hostname.contains(computerHostName))
                return DeviceType.Computer;
        }

        // Checked last, so a hostname like "desktop-camera" has already matched Computer before
        // reaching here.
        for (String piperHostName:new String[]{"camera","monitor"}){
            if (hostname.contains(piperHostName))
                return DeviceType.Camera;
        }

        // if none of the above matches
        return DeviceType.Unknown;
    }
}
