/*
 * Three states a campaign level can be in.
 */
package yio.tro.vodobanka.menu.elements.campaign;

public enum CampaignLevelStatus {

    locked,
    unlocked,
    completed,

}
