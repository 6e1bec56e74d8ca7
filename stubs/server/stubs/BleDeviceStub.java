// Stands in for the heart-rate monitors and wearables in range: devices on Robolectric's Bluetooth shadows that advertise, connect and answer the GATT services the app reads and writes.
package stubs;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.shadows.ShadowLocationManager;

import static org.robolectric.Shadows.shadowOf;

/**
 * A device advertises its name once a second to every running scan whose filters it matches; on
 * connect it offers heart rate (0x180D), battery (0x180F), device information (0x180A: serial,
 * firmware, hardware) and, for the wearables, the command channel (device settings, personal info,
 * workout data, sync data, daily activity, current stats). Reads answer from the device's state,
 * writes are kept in {@link Device#written} and settings writes change that state; display
 * settings asked for come back as a notification. A wearable told to enter DFU mode restarts into
 * its bootloader, which advertises at the next address and takes an update over Nordic's Secure DFU
 * service (select, create, packets, checksum, execute), then restarts into the application.
 */
public final class BleDeviceStub {
    private static final UUID CCCD = uuid16("2902");
    static final UUID HEART_RATE = uuid16("2a37");
    static final UUID BATTERY = uuid16("2a19");
    static final UUID SERIAL = uuid16("2a25");
    static final UUID FIRMWARE = uuid16("2a26");
    static final UUID HARDWARE = uuid16("2a27");
    static final UUID PERSONAL_INFO = otf("0002");
    static final UUID DEVICE_SETTINGS = otf("0003");
    static final UUID WORKOUT_DATA = otf("0102");
    static final UUID DAILY_ACTIVITY = otf("0103");
    static final UUID CURRENT_STATS = otf("0104");
    static final UUID SYNC_DATA = otf("0105");
    static final UUID DFU_CONTROL = UUID.fromString("8ec90001-f315-4f60-9fb8-838830daea50");
    static final UUID DFU_PACKET = UUID.fromString("8ec90002-f315-4f60-9fb8-838830daea50");
    /** The largest object the bootloader takes at once. */
    private static final int DFU_MAX_OBJECT = 4096;

    private static final List<Device> inRange = new ArrayList<>();
    private static Handler advertiser;
    /** Devices put in range since the last reset; each takes an odd address, its bootloader the next one. */
    private static int made;

    private BleDeviceStub() {}

    private static UUID uuid16(String id) {
        return UUID.fromString("0000" + id + "-0000-1000-8000-00805f9b34fb");
    }

    private static UUID otf(String id) {
        return UUID.fromString("4f54" + id + "-4245-4665-6e64-61536d617274");
    }

    /** The phone's side: Bluetooth and location on. */
    public static void radiosOn(Application app) {
        BluetoothAdapter adapter = adapter(app);
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON);
        shadowOf(adapter).setEnabled(true);
        ShadowLocationManager location = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        location.setLocationEnabled(true);
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** The member allowed the app to scan for and connect to devices (Bluetooth and location permissions). */
    public static void allow(Application app) {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Puts a device in range: it advertises under [name] from the next second on. */
    public static Device inRange(Application app, String name, int battery, String firmware) {
        int n = ++made;
        String address = String.format(Locale.ROOT, "C0:FF:EE:00:00:%02X", 2 * n - 1);
        Device device = new Device(adapter(app).getRemoteDevice(address), name, battery, firmware,
                String.format(Locale.ROOT, "OTB%07d", 4200 + n));
        inRange.add(device);
        if (advertiser == null) {
            advertiser = new Handler(Looper.getMainLooper());
            advertiser.postDelayed(BleDeviceStub::advertise, 1000);
        }
        return device;
    }

    /** The devices in range, in the order they were put there. */
    public static List<Device> devices() {
        return inRange;
    }

    /** Takes every device out of range. */
    public static void reset() {
        inRange.clear();
        made = 0;
        if (advertiser != null) advertiser.removeCallbacksAndMessages(null);
        advertiser = null;
    }

    private static BluetoothAdapter adapter(Context context) {
        return ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    }

    private static void advertise() {
        if (advertiser == null || inRange.isEmpty()) return;
        BluetoothAdapter adapter = adapter(org.robolectric.RuntimeEnvironment.getApplication());
        if (adapter.isEnabled() && adapter.getBluetoothLeScanner() != null) {
            ShadowBluetoothLeScanner scanner = shadowOf(adapter.getBluetoothLeScanner());
            for (Device device : new ArrayList<>(inRange)) {
                ScanResult result = new ScanResult(device.device, null, device.rssi, System.nanoTime());
                for (ShadowBluetoothLeScanner.ScanParams scan : scanner.getActiveScans()) {
                    ScanCallback callback = scan.scanCallback();
                    if (callback != null && matches(scan.scanFilters(), result)) {
                        callback.onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
                    }
                }
            }
        }
        if (advertiser != null) advertiser.postDelayed(BleDeviceStub::advertise, 1000);
    }

    private static boolean matches(List<ScanFilter> filters, ScanResult result) {
        if (filters == null || filters.isEmpty()) return true;
        for (ScanFilter filter : filters) {
            if (filter.matches(result)) return true;
        }
        return false;
    }

    /** One device: its advertised name, its state and what the app wrote to it. */
    public static final class Device {
        public final BluetoothDevice device;
        public final String name;
        public final String serial;
        public int battery;
        public String firmware;
        public String hardware = "HW1.0";
        public int rssi = -50;
        /** Time format, date format, watch face, units, language (the display settings bytes 1..5). */
        public final byte[] displaySettings = {0, 0, 1, 0, 0};
        public byte[] alarms = new byte[20];
        /** Every write, as [characteristic, bytes], in order. */
        public final List<Object[]> written = new ArrayList<>();
        private final Set<UUID> notifying = new HashSet<>();
        private BluetoothGatt gatt;
        private BluetoothGattCallback app;
        /** For a bootloader: the application it restarts into; null for an application. */
        private Device application;
        /** The bootloader's objects: the init packet (command) and the image received so far (data). */
        private final java.io.ByteArrayOutputStream command = new java.io.ByteArrayOutputStream();
        private final java.io.ByteArrayOutputStream data = new java.io.ByteArrayOutputStream();
        private int selected;

        Device(BluetoothDevice device, String name, int battery, String firmware, String serial) {
            this.device = device;
            this.name = name;
            this.battery = battery;
            this.firmware = firmware;
            this.serial = serial;
            ShadowBluetoothDevice shadow = shadowOf(device);
            shadow.setName(name);
            shadow.setType(BluetoothDevice.DEVICE_TYPE_LE);
            shadow.setGattConnectionInterceptor(this::connected);
        }

        public String address() {
            return device.getAddress();
        }

        /** A wearable (the Aspire) has the command channel and answers the settings commands. */
        public boolean isWearable() {
            String lower = name.toLowerCase(Locale.ROOT);
            return lower.contains("burn") || lower.contains("aspire");
        }

        /** The bytes last written to [characteristic], or null. */
        public byte[] lastWrite(UUID characteristic) {
            for (int i = written.size() - 1; i >= 0; i--) {
                if (written.get(i)[0].equals(characteristic)) return (byte[]) written.get(i)[1];
            }
            return null;
        }

        /** The wearable command channel: what the app wrote last on the device settings characteristic. */
        public byte[] lastSettingsWrite() {
            return lastWrite(DEVICE_SETTINGS);
        }

        public boolean isConnected() {
            return gatt != null && shadowOf(gatt).isConnected() && !shadowOf(gatt).isClosed();
        }

        /** A heart-rate measurement (flags 0, 8-bit value) notified to the connected app. */
        public void heartRate(int bpm) {
            notify(HEART_RATE, new byte[] {0, (byte) bpm});
        }

        /** The device goes out of range: the link drops. */
        public void leave() {
            inRange.remove(this);
            if (gatt != null && !shadowOf(gatt).isClosed()) shadowOf(gatt).notifyDisconnection(address());
        }

        private void connected(BluetoothGatt gatt) {
            this.gatt = gatt;
            notifying.clear();
            ShadowBluetoothGatt shadow = shadowOf(gatt);
            if (application != null) {
                BluetoothGattCharacteristic control = characteristic(DFU_CONTROL,
                        BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY);
                shadow.allowCharacteristicNotification(control);
                shadow.addDiscoverableService(service(uuid16("fe59"), control,
                        characteristic(DFU_PACKET, BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)));
            } else {
                shadow.addDiscoverableService(service(uuid16("180d"), characteristic(HEART_RATE, BluetoothGattCharacteristic.PROPERTY_NOTIFY)));
                shadow.addDiscoverableService(service(uuid16("180f"), characteristic(BATTERY,
                        BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_NOTIFY)));
                shadow.addDiscoverableService(service(uuid16("180a"),
                        characteristic(SERIAL, BluetoothGattCharacteristic.PROPERTY_READ),
                        characteristic(FIRMWARE, BluetoothGattCharacteristic.PROPERTY_READ),
                        characteristic(HARDWARE, BluetoothGattCharacteristic.PROPERTY_READ)));
                if (isWearable()) {
                    int writeNotify = BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY;
                    shadow.addDiscoverableService(service(otf("0001"),
                            characteristic(PERSONAL_INFO, writeNotify),
                            characteristic(DEVICE_SETTINGS, writeNotify),
                            characteristic(WORKOUT_DATA, BluetoothGattCharacteristic.PROPERTY_WRITE),
                            characteristic(SYNC_DATA, BluetoothGattCharacteristic.PROPERTY_WRITE),
                            characteristic(DAILY_ACTIVITY, BluetoothGattCharacteristic.PROPERTY_NOTIFY),
                            characteristic(CURRENT_STATS, BluetoothGattCharacteristic.PROPERTY_NOTIFY)));
                }
            }
            app = shadow.getGattCallback();
            shadow.setGattCallback(new Link());
            // The link comes up after connectGatt has returned, as on a phone.
            new Handler(Looper.getMainLooper()).post(() -> shadow.notifyConnection(address()));
        }

        private static BluetoothGattService service(UUID uuid, BluetoothGattCharacteristic... characteristics) {
            BluetoothGattService service = new BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            for (BluetoothGattCharacteristic c : characteristics) service.addCharacteristic(c);
            return service;
        }

        private static BluetoothGattCharacteristic characteristic(UUID uuid, int properties) {
            BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid, properties,
                    BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
            if ((properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                c.addDescriptor(new BluetoothGattDescriptor(CCCD,
                        BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
            }
            return c;
        }

        private BluetoothGattCharacteristic find(UUID uuid) {
            if (gatt == null) return null;
            for (BluetoothGattService service : gatt.getServices()) {
                BluetoothGattCharacteristic c = service.getCharacteristic(uuid);
                if (c != null) return c;
            }
            return null;
        }

        /** Sends a notification on [uuid] when the app has enabled it and the link is up. */
        public void notify(UUID uuid, byte[] value) {
            BluetoothGattCharacteristic c = find(uuid);
            if (c == null || !notifying.contains(uuid) || !isConnected()) return;
            c.setValue(value);
            app.onCharacteristicChanged(gatt, c, value);
        }

        private byte[] read(UUID uuid) {
            if (uuid.equals(BATTERY)) return new byte[] {(byte) battery};
            if (uuid.equals(SERIAL)) return serial.getBytes(StandardCharsets.US_ASCII);
            if (uuid.equals(FIRMWARE)) return firmware.getBytes(StandardCharsets.US_ASCII);
            if (uuid.equals(HARDWARE)) return hardware.getBytes(StandardCharsets.US_ASCII);
            return new byte[0];
        }

        private void received(UUID uuid, byte[] value) {
            written.add(new Object[] {uuid, value.clone()});
            if (uuid.equals(DFU_PACKET)) {
                (selected == 1 ? command : data).write(value, 0, value.length);
                return;
            }
            if (!uuid.equals(DEVICE_SETTINGS) || value.length == 0) return;
            switch (value[0]) {
                case 0x03: // set display settings
                    System.arraycopy(value, 1, displaySettings, 0, Math.min(5, value.length - 1));
                    break;
                case 0x02: // set alarms
                    alarms = value.clone();
                    break;
                case (byte) 0x83: { // get display settings: the answer comes as a notification
                    byte[] answer = new byte[20];
                    answer[0] = 0x03;
                    System.arraycopy(displaySettings, 0, answer, 1, 5);
                    new Handler(Looper.getMainLooper()).post(() -> notify(DEVICE_SETTINGS, answer));
                    break;
                }
                case 0x06: // enter DFU mode: restart into the bootloader, which advertises at the next address
                    new Handler(Looper.getMainLooper()).postDelayed(this::restartIntoBootloader, 300);
                    break;
                default:
                    break;
            }
        }

        private void restartIntoBootloader() {
            leave();
            String last = address().substring(15);
            String next = address().substring(0, 15) + String.format(Locale.ROOT, "%02X", (Integer.parseInt(last, 16) + 1) % 256);
            BluetoothDevice device = adapter(org.robolectric.RuntimeEnvironment.getApplication()).getRemoteDevice(next);
            Device bootloader = new Device(device, "otf_burn_dfu", battery, firmware, serial);
            bootloader.application = this;
            inRange.add(bootloader);
        }

        /** The bootloader's answer to a control point request: [0x60, op code, result, values...]. */
        private byte[] dfuAnswer(byte[] request) {
            java.nio.ByteBuffer answer = java.nio.ByteBuffer.allocate(15).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            answer.put((byte) 0x60).put(request[0]);
            java.io.ByteArrayOutputStream object = selected == 1 ? command : data;
            java.util.zip.CRC32 crc = new java.util.zip.CRC32();
            crc.update(object.toByteArray());
            switch (request[0]) {
                case 0x06: // select: max size, offset and CRC of the object of that type
                    selected = request[1];
                    object = selected == 1 ? command : data;
                    crc.reset();
                    crc.update(object.toByteArray());
                    answer.put((byte) 0x01).putInt(DFU_MAX_OBJECT).putInt(object.size()).putInt((int) crc.getValue());
                    break;
                case 0x01: { // create: a command object starts afresh; a data object continues the image
                    selected = request[1];
                    int size = java.nio.ByteBuffer.wrap(request, 2, 4).order(java.nio.ByteOrder.LITTLE_ENDIAN).getInt();
                    if (selected == 1) command.reset();
                    answer.put((byte) (size > DFU_MAX_OBJECT ? 0x04 : 0x01));
                    break;
                }
                case 0x03: // calculate checksum
                    answer.put((byte) 0x01).putInt(object.size()).putInt((int) crc.getValue());
                    break;
                case 0x04: { // execute: the init packet must name the image size; the last data object ends the update
                    int size = imageSize(command.toByteArray());
                    answer.put((byte) (size < 0 ? 0x05 : 0x01));
                    if (selected == 2 && size >= 0 && data.size() >= size) {
                        new Handler(Looper.getMainLooper()).postDelayed(this::restartIntoApplication, 500);
                    }
                    break;
                }
                default: // set packet receipt notifications and the rest: accepted
                    answer.put((byte) 0x01);
                    break;
            }
            return Arrays.copyOf(answer.array(), answer.position());
        }

        /**
         * The application image size from an init packet (dfu-cc protobuf: Packet.command(1) or
         * Packet.signed_command(2).command(1), then Command.init(2), then InitCommand.app_size(7)); -1 if absent.
         */
        private static int imageSize(byte[] packet) {
            byte[] command = field(packet, 1);
            if (command == null) {
                byte[] signed = field(packet, 2);
                command = signed == null ? null : field(signed, 1);
            }
            byte[] init = command == null ? null : field(command, 2);
            if (init == null) return -1;
            java.nio.ByteBuffer in = java.nio.ByteBuffer.wrap(init);
            while (in.hasRemaining()) {
                long key = varint(in);
                if (key < 0) return -1;
                if ((key & 7) == 0) {
                    long value = varint(in);
                    if (key >>> 3 == 7) return (int) value;
                } else if (!skip(in, (int) (key & 7))) {
                    return -1;
                }
            }
            return -1;
        }

        /** The bytes of the length-delimited protobuf field [number], or null. */
        private static byte[] field(byte[] message, int number) {
            java.nio.ByteBuffer in = java.nio.ByteBuffer.wrap(message);
            while (in.hasRemaining()) {
                long key = varint(in);
                if (key < 0) return null;
                if ((key & 7) == 2 && key >>> 3 == number) {
                    int length = (int) varint(in);
                    if (length < 0 || length > in.remaining()) return null;
                    byte[] value = new byte[length];
                    in.get(value);
                    return value;
                }
                if (!skip(in, (int) (key & 7))) return null;
            }
            return null;
        }

        private static boolean skip(java.nio.ByteBuffer in, int wireType) {
            if (wireType == 0) return varint(in) >= 0;
            long length = wireType == 1 ? 8 : wireType == 5 ? 4 : wireType == 2 ? varint(in) : -1;
            if (length < 0 || length > in.remaining()) return false;
            in.position(in.position() + (int) length);
            return true;
        }

        private static long varint(java.nio.ByteBuffer in) {
            long value = 0;
            for (int shift = 0; shift < 64 && in.hasRemaining(); shift += 7) {
                byte b = in.get();
                value |= (long) (b & 0x7f) << shift;
                if ((b & 0x80) == 0) return value;
            }
            return -1;
        }

        /** The bootloader has the whole image: it restarts into the application at its own address. */
        private void restartIntoApplication() {
            leave();
            if (!inRange.contains(application)) inRange.add(application);
        }

        /**
         * Between the shadow GATT and the app's callback: answers reads and takes in writes. The
         * shadow calls back inside the request; a device answers later, so every answer is posted.
         */
        private final class Link extends BluetoothGattCallback {
            private final Handler radio = new Handler(Looper.getMainLooper());

            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                radio.post(() -> app.onServicesDiscovered(g, status));
            }

            @Override
            public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value, int status) {
                byte[] answer = read(c.getUuid());
                radio.post(() -> {
                    c.setValue(answer);
                    app.onCharacteristicRead(g, c, answer, status);
                });
            }

            @Override
            @SuppressWarnings("deprecation")
            public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                byte[] answer = read(c.getUuid());
                radio.post(() -> {
                    c.setValue(answer);
                    app.onCharacteristicRead(g, c, status);
                });
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                byte[] value = c.getValue() == null ? new byte[0] : c.getValue().clone();
                received(c.getUuid(), value);
                radio.post(() -> {
                    c.setValue(value);
                    app.onCharacteristicWrite(g, c, status);
                });
                if (c.getUuid().equals(DFU_CONTROL) && value.length > 0) {
                    byte[] answer = dfuAnswer(value);
                    radio.post(() -> Device.this.notify(DFU_CONTROL, answer));
                }
            }

            @Override
            public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value) {
                app.onCharacteristicChanged(g, c, value);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
                if (d.getUuid().equals(CCCD) && Arrays.equals(d.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                    notifying.add(d.getCharacteristic().getUuid());
                }
                radio.post(() -> app.onDescriptorWrite(g, d, status));
            }

            @Override
            public void onDescriptorRead(BluetoothGatt g, BluetoothGattDescriptor d, int status, byte[] value) {
                radio.post(() -> app.onDescriptorRead(g, d, status, value));
            }

            @Override
            public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
                radio.post(() -> app.onMtuChanged(g, mtu, status));
            }

            @Override
            public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) {
                radio.post(() -> app.onReadRemoteRssi(g, rssi, status));
            }
        }
    }
}
