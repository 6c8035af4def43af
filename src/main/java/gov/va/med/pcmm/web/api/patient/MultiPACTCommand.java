/*
 * Carries the JSON input for multi-PACT patient actions: the patient, station, team and reason,
 * plus approval and withdrawal details. Unknown JSON keys are ignored. getApprovalStatusTranslated
 * turns the Y/N approval value into the codes stored elsewhere, and sanitize cleans the free-text
 * comment fields.
 */
package gov.va.med.pcmm.web.api.patient;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import gov.va.med.pcmm.util.StringUtil;

/**
 * Extra JSON properties are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MultiPACTCommand {
    /**
     * patientId is a primitive, so it is 0 when absent from the input. The other ids are Long and
     * stay null.
     */
    private long patientId;
    private Long stationId;
    private String reasonCode;
    private String comment;
    private Long teamId;
    private Long multiPCPId;
    private String approvedByClass;
    private Long approvedById;
    private String approvalStatus;
    private String approvalComments;
    private String withdrawDecision;
    private String withdrawReason;
    private String withdrawComment;

    public long getPatientId() {
        return patientId;
    }

    public void setPatientId(long patientId) {
        this.patientId = patientId;
    }

    public Long getStationId() {
        return stationId;
    }

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Long getTeamId() {
        return teamId;
    }

    public void setTeamId(Long teamId) {
        this.teamId = teamId;
    }

    public Long getMultiPCPId() {
        return multiPCPId;
    }

    public void setMultiPCPId(Long multiPCPId) {
        this.multiPCPId = multiPCPId;
    }

    /**
     * Returns the raw value as received; use getApprovalStatusTranslated for the mapped code.
     */
    public String getApprovalStatus() {
        return approvalStatus;
    }

    public String getApprovalStatusTranslated() {
        // Maps the Y/N control values to the codes 1 and 3; other values pass through.
        if (approvalStatus == null) {
            // A null status passes through as null rather than becoming a code.
            return approvalStatus;
        }

        if ("Y".equals(approvalStatus)) {
            return "1";
        }

        if ("N".equals(approvalStatus)) {
            return "3";
        }

        // Any value other than "Y" or "N", such as an already numeric "1", is returned unchanged.
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getApprovalComments() {
        return approvalComments;
    }

    public void setApprovalComments(String approvalComments) {
        this.approvalComments = approvalComments;
    }

    public String getWithdrawDecision() {
        return withdrawDecision;
    }

    public void setWithdrawDecision(String withdrawDecision) {
        this.withdrawDecision = withdrawDecision;
    }

    public String getWithdrawReason() {
        return withdrawReason;
    }

    public void setWithdrawReason(String withdrawReason) {
        this.withdrawReason = withdrawReason;
    }

    public String getWithdrawComment() {
        return withdrawComment;
    }

    public void setWithdrawComment(String withdrawComment) {
        this.withdrawComment = withdrawComment;
    }

    public String getApprovedByClass() {
        return approvedByClass;
    }

    public void setApprovedByClass(String approvedByClass) {
        this.approvedByClass = approvedByClass;
    }

    public Long getApprovedById() {
        return approvedById;
    }

    public void setApprovedById(Long approvedById) {
        this.approvedById = approvedById;
    }

    /**
     * Only comment and withdrawComment pass through StringUtil.sanitizeInputString;
     * approvalComments and withdrawReason are kept as received. Nothing in this class calls this
     * method, so callers must invoke it themselves.
     */
    public void sanitize() {
        this.setComment(StringUtil.sanitizeInputString(this.getComment()));
        this.setWithdrawComment(StringUtil.sanitizeInputString(this.getWithdrawComment()));
    }
}
