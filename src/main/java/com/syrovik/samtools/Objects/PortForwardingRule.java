/*
 * A port-forwarding rule: name, internal and external port, and protocol. ProtocolType maps TCP,
 * UDP and ICMP to the ints 0, 1 and 2 and to lowercase strings. The outer class repeats the same
 * int mapping as static methods, so the two tables must stay in step. Ints outside 0–2 decode as
 * TCP, so 5 decodes to TCP and encodes back as 0.
 */
package com.syrovik.samtools.Objects;

public class PortForwardingRule {
    public String name;
    public int internalPort;
    public int externalPort;
    public ProtocolType ruleProtocol;

    public enum ProtocolType {
        TCP,
        UDP,
        ICMP;

        /**
         * Returns -1 only from the default branch, which none of the three constants reach. A null
         * type throws NullPointerException at the switch.
         */
        public static int intFromType(ProtocolType type) {
            switch (type) {
                case TCP:
                    return 0;
                case UDP:
                    return 1;
                case ICMP:
                    return 2;
                default:
                    return -1;
            }
        }

        /**
         * Any value other than 1 or 2 yields TCP, e.g. 7 or -1 both give TCP.
         */
        public static ProtocolType typeFromInt(int i) {
            switch (i) {
                case 0:
                    return TCP;
                case 1:
                    return UDP;
                case 2:
                    return ICMP;
                default:
                    return TCP;
            }
        }

        /**
         * Lowercase names, e.g. UDP gives "udp".
         */
        public String asString() {
            switch (this) {
                case TCP:
                    return "tcp";
                case UDP:
                    return "udp";
                case ICMP:
                    return "icmp";
                default:
                    return "Unknown";
            }
        }
    }

    public PortForwardingRule(String name, int internalPort, int externalPort, ProtocolType ruleProtocol) {
        this.name = name;
        this.internalPort = internalPort;
        this.externalPort = externalPort;
        this.ruleProtocol = ruleProtocol;
    }

    /**
     * Same mapping as ProtocolType.intFromType; change both together.
     */
    public static int intFromType(ProtocolType type) {
        switch (type) {
            case TCP:
                return 0;
            case UDP:
                return 1;
            case ICMP:
                return 2;
            default:
                return -1;
        }
    }

    /**
     * Same fallback to TCP as ProtocolType.typeFromInt.
     */
    public static ProtocolType typeFromInt(int i) {
        switch (i) {
            case 0:
                return ProtocolType.TCP;
            case 1:
                return ProtocolType.UDP;
            case 2:
                return ProtocolType.ICMP;
            default:
                return ProtocolType.TCP;
        }
    }
}
