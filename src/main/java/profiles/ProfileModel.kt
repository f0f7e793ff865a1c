package profiles

/** The health profile screen's model under the name its presenter and view use. */
typealias ProfileModel = profileitems.ProfileItem
