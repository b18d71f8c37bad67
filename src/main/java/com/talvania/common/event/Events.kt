package com.talvania.common.event

/** Posted after a login that was asked for by an action; 1 opens the search tab. */
class ActionEvent(val actionCode: Int)

/** Switches the index page to the offer tab. */
class JumpOfferEvent

/** Reloads every open browser page. */
class BrowseEvent
