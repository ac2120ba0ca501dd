/*
 * Maps vehicle and service categories to fixed integer codes and back. The codes fall in the bands
 * 0 to 47, 100 to 103, 200 to 203 and 300 to 323, plus the single code 1000, with gaps between the
 * bands. fromCode is a hand-written switch over these same codes, so the constant list and the
 * switch must be kept in step. Each constant stores its code twice, in code and in value, and the
 * two always hold the same number.
 */
package app.api;

public enum VehicleType2 {
    /**
     * Codes here run without gaps from 0 to 47 in declaration order.
     */
    ECONOMY(0),
    CLASSIC(1),
    BUSINESS(2),
    LUXURY(3),
    RICKSHAW(4),
    MOTO(5),
    TESLA(6),
    BLACK_CAR(7),
    BLACK_CAB(8),
    SUV(9),
    MINIVAN(10),
    VAN(11),
    BUS(12),
    LIMOUSINE(13),
    HELICOPTER(14),
    SPEED_BOAT(15),
    YACHT(16),
    TOW_TRUCK(17),
    AMBULANCE(18),
    PARATRANSIT(19),
    DELIVERY_TRUCK(20),
    MOTO_XL(21),
    COURIER(22),
    PEDICAB(23),
    TOW_TRUCK_SMALL(24),
    TOW_TRUCK_INDUSTRIAL(25),
    ELECTRIC_VEHICLE(26),
    GIRL_DRIVER(27),
    RORMORK(28),
    TESLA_MODEL_X(29),
    TESLA_MODEL_3(30),
    PICKUP_TRUCK(31),
    MICRO_BUS(32),
    EXCEPTIONAL(33),
    MERCEDES_MAYBACH(34),
    MERCEDES_V_CLASS(35),
    AIRPORT_TRANSFER(36),
    BUSINESS_JET(37),
    REFUELING(38),
    TRIPORTEUR_DOCKER(39),
    WITH_CHILD_SEAT(40),
    GARBAGE_TRUCK(41),
    COMMERCIAL_MINIBUS(42),
    CARGO_TRUCK(43),
    FLATBED_TRUCK(44),
    CONTAINER_TRUCK(45),
    OPEN_SIDED_TRUCK(46),
    OPEN_SIDED_TRUCK_WITH_TRAILER(47),

    /**
     * Codes 48 to 99 belong to no constant, and fromCode returns null for them.
     */
    HANDYMAN(100),
    PLUMBER(101),
    ELECTRICIAN(102),
    LOCKSMITH(103),

    /**
     * Codes 104 to 199 are unused.
     */
    DOCTOR(200),
    NURSE(201),
    MAID(202),
    BABYSITTER(203),

    /**
     * Codes 204 to 299 are unused; this band runs without gaps up to 323.
     */
    LAWYER(300),
    INSURANCE_INSPECTOR(301),
    CLAIMS_ADJUSTER(302),
    BICYCLE(303),
    COMMERCIAL_MINIBUS_LONG(304),
    MEDIUM_CARGO_VAN(305),
    SMALL_CARGO_VAN(306),
    GOLF_CART(307),
    YACHT_LARGE(308),
    YACHT_MEDIUM(309),
    SIM_CARD(310),
    PET_FRIENDLY(311),
    BLACK_CAB_ELECTRIC(312),
    RICKSHAW_CARGO(313),
    RICKSHAW_DELIVERY(314),
    ECONOMY_YELLOW(315),
    MINIVAN_YELLOW(316),
    FLATBED_TOW_TRUCK(317),
    CLOSED_TRUCK_8_TONS_W_PEOPLE(318),
    CLOSED_TRUCK_5_TONS_W_PEOPLE(319),
    CLOSED_TRUCK_5_TONS(320),
    CLOSED_TRUCK_8_TONS(321),
    CLOSED_TRUCK_1_5_TONS(322),
    RANGER_UTV(323),
    /**
     * Codes 324 to 999 are unused, and 1000 is the highest code.
     */
    SPACESHIP(1000);
    /**
     * This is the number fromCode matches against.
     */
    public final int code;
    /** The name some callers read the code by. */
    public final int value;

    /**
     * Both fields are set from the one argument, so code and value never differ.
     */
    private VehicleType2(int code) {
        this.code = code;
        this.value = code;
    }

    /**
     * Returns the constant whose code matches. Any code no constant declares, such as 48, 104 or
     * -1, gives null, so callers must handle null. A constant added without a matching case here
     * is never returned by this method. For example, fromCode(27) returns GIRL_DRIVER and
     * fromCode(1000) returns SPACESHIP.
     */
    public static VehicleType2 fromCode(int code) {
        switch (code) {
        case 0:
            return ECONOMY;
        case 1:
            return CLASSIC;
        case 2:
            return BUSINESS;
        case 3:
            return LUXURY;
        case 4:
            return RICKSHAW;
        case 5:
            return MOTO;
        case 6:
            return TESLA;
        case 7:
            return BLACK_CAR;
        case 8:
            return BLACK_CAB;
        case 9:
            return SUV;
        case 10:
            return MINIVAN;
        case 11:
            return VAN;
        case 12:
            return BUS;
        case 13:
            return LIMOUSINE;
        case 14:
            return HELICOPTER;
        case 15:
            return SPEED_BOAT;
        case 16:
            return YACHT;
        case 17:
            return TOW_TRUCK;
        case 18:
            return AMBULANCE;
        case 19:
            return PARATRANSIT;
        case 20:
            return DELIVERY_TRUCK;
        case 21:
            return MOTO_XL;
        case 22:
            return COURIER;
        case 23:
            return PEDICAB;
        case 24:
            return TOW_TRUCK_SMALL;
        case 25:
            return TOW_TRUCK_INDUSTRIAL;
        case 26:
            return ELECTRIC_VEHICLE;
        case 27:
            return GIRL_DRIVER;
        case 28:
            return RORMORK;
        case 29:
            return TESLA_MODEL_X;
        case 30:
            return TESLA_MODEL_3;
        case 31:
            return PICKUP_TRUCK;
        case 32:
            return MICRO_BUS;
        case 33:
            return EXCEPTIONAL;
        case 34:
            return MERCEDES_MAYBACH;
        case 35:
            return MERCEDES_V_CLASS;
        case 36:
            return AIRPORT_TRANSFER;
        case 37:
            return BUSINESS_JET;
        case 38:
            return REFUELING;
        case 39:
            return TRIPORTEUR_DOCKER;
        case 40:
            return WITH_CHILD_SEAT;
        case 41:
            return GARBAGE_TRUCK;
        case 42:
            return COMMERCIAL_MINIBUS;
        case 43:
            return CARGO_TRUCK;
        case 44:
            return FLATBED_TRUCK;
        case 45:
            return CONTAINER_TRUCK;
        case 46:
            return OPEN_SIDED_TRUCK;
        case 47:
            return OPEN_SIDED_TRUCK_WITH_TRAILER;

        // Cases jump from 47 to 100 because no constant uses the codes in between.
        case 100:
            return HANDYMAN;
        case 101:
            return PLUMBER;
        case 102:
            return ELECTRICIAN;
        case 103:
            return LOCKSMITH;

        // This band has only four codes, 200 to 203.
        case 200:
            return DOCTOR;
        case 201:
            return NURSE;
        case 202:
            return MAID;
        case 203:
            return BABYSITTER;

        // This band is the longest after the first, running without gaps from 300 to 323.
        case 300:
            return LAWYER;
        case 301:
            return INSURANCE_INSPECTOR;
        case 302:
            return CLAIMS_ADJUSTER;
        case 303:
            return BICYCLE;
        case 304:
            return COMMERCIAL_MINIBUS_LONG;
        case 305:
            return MEDIUM_CARGO_VAN;
        case 306:
            return SMALL_CARGO_VAN;
        case 307:
            return GOLF_CART;
        case 308:
            return YACHT_LARGE;
        case 309:
            return YACHT_MEDIUM;
        case 310:
            return SIM_CARD;
        case 311:
            return PET_FRIENDLY;
        case 312:
            return BLACK_CAB_ELECTRIC;
        case 313:
            return RICKSHAW_CARGO;
        case 314:
            return RICKSHAW_DELIVERY;
        case 315:
            return ECONOMY_YELLOW;
        case 316:
            return MINIVAN_YELLOW;
        case 317:
            return FLATBED_TOW_TRUCK;
        case 318:
            return CLOSED_TRUCK_8_TONS_W_PEOPLE;
        case 319:
            return CLOSED_TRUCK_5_TONS_W_PEOPLE;
        case 320:
            return CLOSED_TRUCK_5_TONS;
        case 321:
            return CLOSED_TRUCK_8_TONS;
        case 322:
            return CLOSED_TRUCK_1_5_TONS;
        case 323:
            return RANGER_UTV;

        case 1000:
            return SPACESHIP;
        // An unknown code gives null rather than an exception.
        default:
            return null;
        }
    }
}
