/*
 * Holds one booking as a flat set of mutable fields, each tagged with b_2 and a snake_case key,
 * plus three nested holder types for the playground, partner and tournament it refers to. Every
 * getter returns its field as stored and every setter overwrites it with no checks. The class
 * keeps no rules between fields; for example, nothing ties canAttachReceipt to receipt being set.
 * Instances start empty through the public no-argument constructor and are filled field by field,
 * so any field never assigned keeps its Java default.
 */
package ru.pelrafen.data.model.remote.bookings;

import g4.b_2;

public final class BookingResponse {

    /**
     * Primitive long, so an unassigned pk reads as 0 rather than null, and callers cannot tell an
     * unset id from a real zero.
     */
    @b_2("pk")
    private long pk;

    @b_2("kind")
    private String kind;
    @b_2("status")
    private String status;
    @b_2("status_title")
    private String statusTitle;

    @b_2("date")
    private String date;
    @b_2("time")
    private String time;

    /**
     * Boxed Integer, unlike the primitive fields around it, so price is null until set. Callers
     * must check it before unboxing, or a NullPointerException follows.
     */
    @b_2("price")
    private Integer price;
    /**
     * This flag and the two below it are primitive booleans that read as false until set, so an
     * unset value and an explicit false look the same.
     */
    @b_2("prepayment")
    private boolean prepayment;
    @b_2("payment_instructions")
    private String paymentInstructions;

    @b_2("can_cancel")
    private boolean canCancel;
    @b_2("can_attach_receipt")
    private boolean canAttachReceipt;
    @b_2("receipt")
    private String receipt;

    /**
     * These nested objects are null until setPlayground, setPartner or setTournament assigns them,
     * so chained calls such as getPlayground().getTitle() need a null check first.
     */
    @b_2("playground")
    private Place playground;
    @b_2("partner")
    private PartnerBrief partner;
    @b_2("tournament")
    private TournamentBrief tournament;
    @b_2("team")
    private String team;

    @b_2("decline_reason")
    private String declineReason;

    public BookingResponse() {}

    /**
     * Boolean getters use the get prefix, not is, so getCanAttachReceipt, getCanCancel and
     * getPrepayment all follow that pattern.
     */
    public final boolean getCanAttachReceipt() {
        return this.canAttachReceipt;
    }

    public final boolean getCanCancel() {
        return this.canCancel;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getDeclineReason() {
        return this.declineReason;
    }

    public final String getKind() {
        return this.kind;
    }

    public final PartnerBrief getPartner() {
        return this.partner;
    }

    public final String getPaymentInstructions() {
        return this.paymentInstructions;
    }

    public final long getPk() {
        return this.pk;
    }

    public final Place getPlayground() {
        return this.playground;
    }

    public final boolean getPrepayment() {
        return this.prepayment;
    }

    public final Integer getPrice() {
        return this.price;
    }

    public final String getReceipt() {
        return this.receipt;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getStatusTitle() {
        return this.statusTitle;
    }

    public final String getTeam() {
        return this.team;
    }

    public final String getTime() {
        return this.time;
    }

    public final TournamentBrief getTournament() {
        return this.tournament;
    }

    public final void setCanAttachReceipt(boolean canAttachReceipt) {
        this.canAttachReceipt = canAttachReceipt;
    }

    public final void setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setDeclineReason(String declineReason) {
        this.declineReason = declineReason;
    }

    public final void setKind(String kind) {
        this.kind = kind;
    }

    public final void setPartner(PartnerBrief partner) {
        this.partner = partner;
    }

    public final void setPaymentInstructions(String paymentInstructions) {
        this.paymentInstructions = paymentInstructions;
    }

    public final void setPk(long pk) {
        this.pk = pk;
    }

    public final void setPlayground(Place playground) {
        this.playground = playground;
    }

    public final void setPrepayment(boolean prepayment) {
        this.prepayment = prepayment;
    }

    public final void setPrice(Integer price) {
        this.price = price;
    }

    public final void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setStatusTitle(String statusTitle) {
        this.statusTitle = statusTitle;
    }

    public final void setTeam(String team) {
        this.team = team;
    }

    public final void setTime(String time) {
        this.time = time;
    }

    public final void setTournament(TournamentBrief tournament) {
        this.tournament = tournament;
    }

    /**
     * Playground summary; its pk is an int, narrower than the booking's long pk.
     */
    public static final class Place {

        @b_2("pk")
        private int pk;
        @b_2("title")
        private String title;
        @b_2("address")
        private String address;

        public Place() {}

        public final String getAddress() {
            return this.address;
        }

        public final int getPk() {
            return this.pk;
        }

        public final String getTitle() {
            return this.title;
        }

        public final void setAddress(String address) {
            this.address = address;
        }

        public final void setPk(int pk) {
            this.pk = pk;
        }

        public final void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Partner name and phone, both plain strings with no format checks.
     */
    public static final class PartnerBrief {

        @b_2("name")
        private String name;
        @b_2("phone")
        private String phone;

        public PartnerBrief() {}

        public final String getName() {
            return this.name;
        }

        public final String getPhone() {
            return this.phone;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /**
     * Tournament summary held by a booking. It is a separate type from
     * TournamentResponse.Place.TournamentBrief despite having the same fields, so one cannot be
     * passed where the other is expected.
     */
    public static final class TournamentBrief {

        @b_2("pk")
        private long pk;
        @b_2("name")
        private String name;

        public TournamentBrief() {}

        public final String getName() {
            return this.name;
        }

        public final long getPk() {
            return this.pk;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final void setPk(long pk) {
            this.pk = pk;
        }
    }
}
